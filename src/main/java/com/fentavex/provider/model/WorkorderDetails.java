/*
 * Holds one work order's full detail payload as Gson maps it from the JSON keys named in
 * @SerializedName: detail items, questions, answers, three lists of image strings, cancel reasons,
 * private notes, a check-in status, cards, charge types, an invoice and two integer ids. The same
 * object can be passed between Android components as a Parcelable. writeToParcel flattens it, and
 * the Parcel constructor, reached through CREATOR, rebuilds it. Those two methods share one
 * implicit contract: they must handle the same fields in the same order with matching Parcel
 * calls, or every later field is misread.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkorderDetails implements Parcelable {

    /**
     * Every list field starts as null rather than empty. A key missing from the JSON leaves its
     * list null, so callers of the getters must expect null.
     */
    @SerializedName("woDetail")
    @Expose
    private List<WorkorderDeailItems> woDetail = null;
    @SerializedName("questions")
    @Expose
    private List<WorkOrderQuestions> questions = null;
    @SerializedName("answer")
    @Expose
    private List<WorkOrderAnswers> answer = null;
    @SerializedName("woImages")
    @Expose
    private List<String> woImages = null;
    @SerializedName("woCIImages")
    @Expose
    private List<String> woCIImages = null;
    @SerializedName("woCOImages")
    @Expose
    private List<String> woCOImages = null;
    @SerializedName("cancelReasons")
    @Expose
    private List<CancelReason> cancelReasons = null;
    @SerializedName("privateNotes")
    @Expose
    private List<PrivateNotes> privateNotes = null;
    @SerializedName("checkInStatus")
    @Expose
    private CheckInStatus checkInStatus = null;
    @SerializedName("cardList")
    @Expose
    private List<CardInfo> cardList = null;
    @SerializedName("chargeType")
    @Expose
    private List<ChargeType> chargeType = null;
    @SerializedName("invoice")
    @Expose
    private InvoiceDetails invoice;
    /**
     * Boxed so an absent id stays null instead of becoming 0. writeValue and readValue carry that
     * null through a parcel.
     */
    @SerializedName("invoiceId")
    @Expose
    private Integer invoiceId;
    @SerializedName("wohId")
    @Expose
    private Integer wohId;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. invoice comes after
     * cardList and before chargeType, which follows the write order, not the order the fields are
     * declared in. A null list is written with a length of -1, for which createTypedArrayList and
     * createStringArrayList return null, so null lists stay null after the round trip.
     */
    protected WorkorderDetails(Parcel in) {
        // Each typed list is rebuilt with its element type's own CREATOR, so those element classes
        // must themselves be Parcelable.
        woDetail = in.createTypedArrayList(WorkorderDeailItems.CREATOR);
        questions = in.createTypedArrayList(WorkOrderQuestions.CREATOR);
        answer = in.createTypedArrayList(WorkOrderAnswers.CREATOR);
        woImages = in.createStringArrayList();
        woCIImages = in.createStringArrayList();
        woCOImages = in.createStringArrayList();
        cancelReasons = in.createTypedArrayList(CancelReason.CREATOR);
        privateNotes = in.createTypedArrayList(PrivateNotes.CREATOR);
        // readParcelable resolves the stored class name through the given class loader. A value
        // that was written as null reads back as null.
        checkInStatus = in.readParcelable(CheckInStatus.class.getClassLoader());
        cardList = in.createTypedArrayList(CardInfo.CREATOR);
        invoice = in.readParcelable(InvoiceDetails.class.getClassLoader());
        chargeType = in.createTypedArrayList(ChargeType.CREATOR);
        // readValue returns an Object tagged with the type that was written, so a cast is needed.
        // A null Integer round-trips as null.
        invoiceId = (Integer) in.readValue(Integer.class.getClassLoader());
        wohId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Static factory that the framework, and any parent parcelable calling readParcelable or
     * createTypedArrayList, uses to rebuild instances and arrays.
     */
    public static final Creator<WorkorderDetails> CREATOR = new Creator<WorkorderDetails>() {
        @Override
        public WorkorderDetails createFromParcel(Parcel in) {
            return new WorkorderDetails(in);
        }

        @Override
        public WorkorderDetails[] newArray(int size) {
            return new WorkorderDetails[size];
        }
    };

    public List<WorkorderDeailItems> getWoDetail() {
        return woDetail;
    }

    public void setWoDetail(List<WorkorderDeailItems> woDetail) {
        this.woDetail = woDetail;
    }

    public List<WorkOrderQuestions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<WorkOrderQuestions> questions) {
        this.questions = questions;
    }

    public List<WorkOrderAnswers> getAnswer() {
        return answer;
    }

    public void setAnswer(List<WorkOrderAnswers> answer) {
        this.answer = answer;
    }

    public List<String> getWoImages() {
        return woImages;
    }

    public void setWoImages(List<String> woImages) {
        this.woImages = woImages;
    }

    public List<String> getWoCIImages() {
        return woCIImages;
    }

    public void setWoCIImages(List<String> woCIImages) {
        this.woCIImages = woCIImages;
    }

    public List<String> getWoCOImages() {
        return woCOImages;
    }

    public void setWoCOImages(List<String> woCOImages) {
        this.woCOImages = woCOImages;
    }

    public List<CancelReason> getCancelReasons() {
        return cancelReasons;
    }

    public void setCancelReasons(List<CancelReason> cancelReasons) {
        this.cancelReasons = cancelReasons;
    }

    public List<PrivateNotes> getPrivateNotes() {
        return privateNotes;
    }

    public void setPrivateNotes(List<PrivateNotes> privateNotes) {
        this.privateNotes = privateNotes;
    }

    public CheckInStatus getCheckInStatus() {
        return checkInStatus;
    }

    public void setCheckInStatus(CheckInStatus checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    public List<CardInfo> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardInfo> cardList) {
        this.cardList = cardList;
    }

    public InvoiceDetails getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceDetails invoice) {
        this.invoice = invoice;
    }

    public List<ChargeType> getChargeType() {
        return chargeType;
    }

    public void setChargeType(List<ChargeType> chargeType) {
        this.chargeType = chargeType;
    }

    public Integer getInvoiceId()
    {
        return invoiceId;
    }

    public void setInvoiceId(Integer invoiceId)
    {
        this.invoiceId = invoiceId;
    }

    /**
     * wohId has no setter, so it is set only by Gson or by the Parcel constructor.
     */
    public Integer getWohId()
    {
        return wohId;
    }

    /**
     * No-argument constructor through which Gson can create the object before it assigns fields
     * from JSON.
     */
    public WorkorderDetails() {
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes here is the parcel format. Adding, removing or reordering a line
     * needs the same change in the Parcel constructor. flags is passed on to the nested
     * writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(woDetail);
        dest.writeTypedList(questions);
        dest.writeTypedList(answer);
        dest.writeStringList(woImages);
        dest.writeStringList(woCIImages);
        dest.writeStringList(woCOImages);
        dest.writeTypedList(cancelReasons);
        dest.writeTypedList(privateNotes);
        dest.writeParcelable(checkInStatus, flags);
        dest.writeTypedList(cardList);
        dest.writeParcelable(invoice, flags);
        dest.writeTypedList(chargeType);
        dest.writeValue(invoiceId);
        dest.writeValue(wohId);
    }
}
