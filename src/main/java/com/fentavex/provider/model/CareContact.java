package com.fentavex.provider.model;

import y2.Exposed;
import y2.SerializedName;

/**
 * Contact record read from the keys below. It has no accessors and is not Parcelable, so it cannot
 * be put into a Parcel or Bundle as it stands.
 */
public class CareContact {

    @Exposed
    @SerializedName("cccId")
    private Integer cccId;
    @Exposed
    @SerializedName("cccPsId")
    private Integer cccPsId;
    @Exposed
    @SerializedName("cccUId")
    private Integer cccUId;
    @Exposed
    @SerializedName("cccAId")
    private Integer cccAId;
    @Exposed
    @SerializedName("cccContactType")
    private String cccContactType;
    /**
     * Declared as Object, like cccCountry, so the value keeps whatever shape the payload gives and
     * must be type-checked before use.
     */
    @Exposed
    @SerializedName("cccName")
    private Object cccName;
    @Exposed
    @SerializedName("cccCompanyName")
    private String cccCompanyName;
    @Exposed
    @SerializedName("cccAddress1")
    private String cccAddress1;
    @Exposed
    @SerializedName("cccAddress2")
    private String cccAddress2;
    @Exposed
    @SerializedName("cccCity")
    private String cccCity;
    @Exposed
    @SerializedName("cccState")
    private String cccState;
    @Exposed
    @SerializedName("cccZipcode")
    private String cccZipcode;
    @Exposed
    @SerializedName("cccCountry")
    private Object cccCountry;
    @Exposed
    @SerializedName("cccPhone1")
    private String cccPhone1;
    @Exposed
    @SerializedName("cccPhone2")
    private String cccPhone2;
    @Exposed
    @SerializedName("cccEmail1")
    private String cccEmail1;
    @Exposed
    @SerializedName("cccEmail2")
    private String cccEmail2;
    @Exposed
    @SerializedName("cccWebsite")
    private String cccWebsite;
    @Exposed
    @SerializedName("cccFax")
    private String cccFax;
    @Exposed
    @SerializedName("cccNotes")
    private String cccNotes;
    @Exposed
    @SerializedName("cccAccountNo")
    private String cccAccountNo;
    @Exposed
    @SerializedName("cccOther")
    private String cccOther;
    @Exposed
    @SerializedName("cccCreatedBy")
    private Integer cccCreatedBy;
    @Exposed
    @SerializedName("cccCreatedRole")
    private Integer cccCreatedRole;
    @Exposed
    @SerializedName("cccStatus")
    private Integer cccStatus;
    @Exposed
    @SerializedName("cccServiceType")
    private String cccServiceType;
    /**
     * The snake_case keys map to camelCase fields; renaming a field keeps its key.
     */
    @Exposed
    @SerializedName("created_at")
    private String createdAt;
    @Exposed
    @SerializedName("updated_at")
    private String updatedAt;

}
