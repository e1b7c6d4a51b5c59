/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package com.fentavex.provider.model;

public abstract class BaseModel
{
}
