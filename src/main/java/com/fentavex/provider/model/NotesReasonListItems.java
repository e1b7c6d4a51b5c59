package com.fentavex.provider.model;

import y2.a_2;
import y2.c_2;

/**
 * Read-only: there are no setters. All fields are boxed, so any value left unset is null and
 * unboxing it to int throws.
 */
public class NotesReasonListItems {


    @a_2
    @c_2("nrId")
    private Integer nrId;
    @a_2
    @c_2("nrStatus")
    private Integer nrStatus;
    @a_2
    @c_2("nrCreatedBy")
    private Integer nrCreatedBy;
    @a_2
    @c_2("nrCreatedRole")
    private Integer nrCreatedRole;
    @a_2
    @c_2("created_at")
    private String createdAt;
    @a_2
    @c_2("updated_at")
    private String updatedAt;
    @a_2
    @c_2("nrText")
    private String nrText;
    @a_2
    @c_2("nrFor")
    private Integer nrFor;
    @a_2
    @c_2("nrIsCancel")
    private Integer nrIsCancel;

    /**
     *
     * @return
     * The nrCreatedBy
     */

    public Integer getNrCreatedBy() {
        return nrCreatedBy;
    }

    /**
     *
     * @return
     * The nrCreatedRole
     */

    public Integer getNrCreatedRole() {
        return nrCreatedRole;
    }

    /**
     *
     * @return
     * The nrFor
     */

    public Integer getNrFor() {
        return nrFor;
    }

    /**
     *
     * @return
     * The nrId
     */

    public Integer getNrId() {
        return nrId;
    }

    /**
     *
     * @return
     * The nrIsCancel
     */

    public Integer getNrIsCancel() {
        return nrIsCancel;
    }

    /**
     *
     * @return
     * The nrStatus
     */

    public Integer getNrStatus() {
        return nrStatus;
    }

    /**
     *
     * @return
     * The nrText
     */

    public String getNrText() {
        return nrText;
    }

}
