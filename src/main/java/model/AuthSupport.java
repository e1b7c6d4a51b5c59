/*
 * A no-op hook that phone verification calls before it runs; it holds no state.
 */
package model;

/** What a phone verification step needs in place before it runs. */
public final class AuthSupport {
    private AuthSupport() {
    }

    /** Nothing has to be set up first in this build: the auth classes are part of the app. */
    public static void ensureAvailable() {
    }
}
