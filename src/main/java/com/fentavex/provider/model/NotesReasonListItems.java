/*
 * Describes one note reason decoded by Gson: id, status, text, the nrFor and nrIsCancel integers,
 * creator fields and timestamps. Only getters exist, so instances get their values solely from
 * deserialization. Each boxed Integer returns null when its key is absent, so callers that unbox
 * into int must check for null first.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotesReasonListItems {


    @Expose
    @SerializedName("nrId")
    private Integer nrId;
    @Expose
    @SerializedName("nrStatus")
    private Integer nrStatus;
    @Expose
    @SerializedName("nrCreatedBy")
    private Integer nrCreatedBy;
    @Expose
    @SerializedName("nrCreatedRole")
    private Integer nrCreatedRole;
    /**
     * The timestamps stay as the raw JSON strings, and nothing here parses them.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("nrText")
    private String nrText;
    /**
     * nrFor and nrIsCancel are kept as nullable Integers, not booleans, so callers must compare
     * the numeric value.
     */
    @Expose
    @SerializedName("nrFor")
    private Integer nrFor;
    @Expose
    @SerializedName("nrIsCancel")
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
