/*
 * Plain Gson target for one contact record, mapping about two dozen JSON keys onto private fields.
 * No accessors are shown, so in this code the fields are reached only through reflection, as Gson
 * does. The Integer and String fields are left null for any key absent from the JSON.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareContact {

    @Expose
    @SerializedName("cccId")
    private Integer cccId;
    @Expose
    @SerializedName("cccPsId")
    private Integer cccPsId;
    @Expose
    @SerializedName("cccUId")
    private Integer cccUId;
    @Expose
    @SerializedName("cccAId")
    private Integer cccAId;
    @Expose
    @SerializedName("cccContactType")
    private String cccContactType;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives in its generic form: a String,
     * a Double for a number, a map for an object, a list for an array, or null. Callers must check
     * the runtime type before they use it.
     */
    @Expose
    @SerializedName("cccName")
    private Object cccName;
    @Expose
    @SerializedName("cccCompanyName")
    private String cccCompanyName;
    @Expose
    @SerializedName("cccAddress1")
    private String cccAddress1;
    @Expose
    @SerializedName("cccAddress2")
    private String cccAddress2;
    @Expose
    @SerializedName("cccCity")
    private String cccCity;
    @Expose
    @SerializedName("cccState")
    private String cccState;
    @Expose
    @SerializedName("cccZipcode")
    private String cccZipcode;
    /**
     * Also an Object, so it follows the same rule: callers read the runtime type of the value
     * rather than assume it is a String.
     */
    @Expose
    @SerializedName("cccCountry")
    private Object cccCountry;
    @Expose
    @SerializedName("cccPhone1")
    private String cccPhone1;
    @Expose
    @SerializedName("cccPhone2")
    private String cccPhone2;
    @Expose
    @SerializedName("cccEmail1")
    private String cccEmail1;
    @Expose
    @SerializedName("cccEmail2")
    private String cccEmail2;
    @Expose
    @SerializedName("cccWebsite")
    private String cccWebsite;
    @Expose
    @SerializedName("cccFax")
    private String cccFax;
    @Expose
    @SerializedName("cccNotes")
    private String cccNotes;
    @Expose
    @SerializedName("cccAccountNo")
    private String cccAccountNo;
    @Expose
    @SerializedName("cccOther")
    private String cccOther;
    @Expose
    @SerializedName("cccCreatedBy")
    private Integer cccCreatedBy;
    @Expose
    @SerializedName("cccCreatedRole")
    private Integer cccCreatedRole;
    @Expose
    @SerializedName("cccStatus")
    private Integer cccStatus;
    @Expose
    @SerializedName("cccServiceType")
    private String cccServiceType;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

}
