/*
 * Declares the HTTP calls a service client makes for work orders, estimates, proposals, invoices,
 * scheduling, teams, and the user's own profile and login, as a Retrofit interface that
 * Retrofit.create turns into a proxy. Each method describes one request and returns an unstarted
 * Call, whose response body is decoded into the model type in its signature by the converter the
 * Retrofit instance was built with. The interface holds no state. The Authorization value and a
 * timezone header are passed by the caller on each call that takes them, and only requestToken,
 * forgetPassword and getServiceQuestions take no Authorization argument.
 */
package net.ellazo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.fentavex.provider.model.AvailableTime;
import com.fentavex.provider.model.CheckOut;
import com.fentavex.provider.model.CustomerAddress;
import com.fentavex.provider.model.CustomerList;
import com.fentavex.provider.model.EstimationDetails;
import com.fentavex.provider.model.EstimationList;
import com.fentavex.provider.model.InvoiceChargeList;
import com.fentavex.provider.model.InvoiceGenerateResponse;
import com.fentavex.provider.model.NotesReasonList;
import com.fentavex.provider.model.ProposalDetails;
import com.fentavex.provider.model.ProposalList;
import com.fentavex.provider.model.ServiceForms;
import com.fentavex.provider.model.ServiceList;
import com.fentavex.provider.model.TeamList;
import com.fentavex.provider.model.Teams;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.UserProfile;
import com.fentavex.provider.model.WorkOrderList;
import com.fentavex.provider.model.WorkorderCancel;
import com.fentavex.provider.model.WorkorderDetails;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import org.json.JSONArray;

public interface ProviderApi {

    /**
     * The JSONArray goes into a single form field as its JSON text, e.g. a two-item array becomes
     * one "questions" value like "[{...},{...}]". Numbers are written with String.valueOf, so cost
     * 25 is sent as "25.0" and ccDefault as "true" or "false". The card number and expiry go out as
     * plain decimal digits; the zip and security code go out as typed, leading zeros included.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/post-service-schedule")
    Call<Token> postServiceSchedule(
            @Header("Authorization") String key,
            @Header("timezone") String timezone,
            @Field("sId") int sId, @Field("questions") JSONArray questions,
            @Field("woSName") String woSName,
            @Field("woPsfId") int woPsfId, @Field("woSStartDate") String woSStartDate,
            @Field("woSStartTime") String woSStartTime,
            @Field("woPriority") int woPriority, @Field("uId") int uId, @Field("uFirstName") String uFirstName,
            @Field("uMiddleName") String uMiddleName,
            @Field("uLastName") String uLastName, @Field("uEmail") String uEmail,
            @Field("uPhoneNumber") String uPhoneNumber,
            @Field("uRole") int uRole, @Field("uaId") int uaId, @Field("uaLine1") String uaLine1,
            @Field("uaLine2") String uaLine2,
            @Field("uaCity") String uaCity, @Field("uaState") String uaState, @Field("uaZipCode") String uaZipCode,
            @Field("uaLat") double uaLat, @Field("uaLng") double uaLng,
            @Field("wotPaymentType") int wotPaymentType,
            @Field("ccId") int ccId, @Field("ccNumber") long ccNumber, @Field("ccMonth") int ccMonth,
            @Field("ccYear") int ccYear,
            @Field("ccCvv") String ccCvv, @Field("ccDefault") boolean ccDefault, @Field("minutes") int minutes,
            @Field("cost") double cost, @Field("unBookedTeam") String unBookedTeam, @Field("eType") int eType,
            @Field("woMadeFrom") String woMadeFrom);

    /**
     * The body carries woId and wohStart, and wohStart goes out exactly as the caller formats it.
     * woId is an Integer, so passing null drops that field and leaves wohStart as the only field.
     * resumeWorkOrder posts the matching end value to a separate path.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-hold")
    Call<Token> holdWorkOrder(@Header("Authorization") String key,
                              @Header("timezone") String timezone,
                              @Field("woId") Integer woId,
                              @Field("wohStart") String wohStart
    );

    /**
     * Sends no query parameters, so what comes back depends only on the Authorization and timezone
     * headers. The response type is the same EstimationList that getEstimationList returns, and
     * the two calls differ only in their path.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/estimation-list-team")
    Call<EstimationList> getEstimationListTeam(@Header("Authorization") String auth,
                                               @Header("timezone") String timezone);

    /**
     * The header here is spelled timeZone. HTTP header names are case-insensitive, so it names the
     * same header that other calls spell timezone.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/team-list")
    Call<TeamList> getTeamList(@Header("Authorization") String auth,
                               @Header("timeZone") String timezone);


    /**
     * Takes the same inputs as getAvailableTime plus teamId. Form fields are written in parameter
     * order, so here mins comes before zipCode. mins is a double, so 90 goes out as "90.0". teamId
     * is an int and is always sent, including 0.
     */
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/available-time-estimate")
    Call<AvailableTime> getAvailableTimeEstimate(@Header("Authorization") String auth,
                                                 @Header("timezone") String timezone,
                                                 @Field("mins") double mins,
                                                 @Field("zipCode") String zipCode,
                                                 @Field("serviceId") int serviceId,
                                                 @Field("frequencyId") int frequencyId,
                                                 @Field("selectedDate") String selectedDate,
                                                 @Field("teamId") int teamId
    );


    /**
     * @param auth Authorization
     */
    @Multipart
    @POST("api/mobile/provider/work-order-check-out-image-upload")
    Call<Token> uploadWorkOrderCheckOutImage(@Header("Authorization") String auth,
                                             @Header("timezone") String timezone,
                                             @Part("woId") RequestBody woId,
                                             @Part MultipartBody.Part image
    );


    /**
     * With eId 42 the request ends in ?eId=42. Because eId is an Integer, null drops the query
     * parameter and the request carries no eId at all.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/estimation-detail")
    Call<EstimationDetails> getEstimationDetail(@Header("Authorization") String auth,
                                                @Header("timezone") String timezone,
                                                @Query("eId") Integer eId
    );

    /**
     * uId travels as a request header, not a form field, so 17 becomes a "uId: 17" header.
     * updateUserEmail and updateUserPhone post to this same path with the same header, and each of
     * the three sends a different set of form fields. This one sends first name, last name, email
     * and phone.
     */
    @Headers("Accept:application/json")
    @POST("https://www.servicedesk.example/server/public/api/mobile/update-user-profile")
    @FormUrlEncoded
    Call<Token> updateUserProfile(@Header("Authorization") String auth,
                                  @Header("timeZone") String timeZone,
                                  @Header("uId") int uId,
                                  @Field("uFirstName") String uFirstName,
                                  @Field("uLastName") String uLastName,
                                  @Field("uEmail") String uEmail,
                                  @Field("uPhoneNumber") String uPhoneNumber

    );

    /**
     * Besides woId and wohEnd, this call sends wohId, which holdWorkOrder does not. The caller
     * must therefore already hold that id. woId and wohId are boxed, so a null for either removes
     * that field from the body.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-resume")
    Call<Token> resumeWorkOrder(@Header("Authorization") String auth,
                                @Header("timezone") String timezone,
                                @Field("woId") Integer woId,
                                @Field("wohEnd") String wohEnd,
                                @Field("wohId") Integer wohId
    );

    /**
     * Generate invoice
     */
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/invoice-generate")
    Call<InvoiceGenerateResponse> generateInvoice(@Header("Authorization") String key,
                                                  @Header("timezone") String timezone,
                                                  @Field("woId") int woId);

    /**
     * Edit Invoice Charge
     */

    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/edit-invoice-charge")
    Call<Token> editInvoiceCharge(
            @Header("Authorization") String key,
            @Header("timezone") String timezone,
            @Field("icType") int icType,
            @Field("icInvId") int icInvId,
            @Field("icItemName") String icItemName,
            @Field("sName") String sName,
            @Field("icPrice") String icPrice,
            @Field("icQty") String icQty,
            @Field("icTotal") String icTotal,
            @Field("icTax") String icTax,
            @Field("icTaxPercentage") double icTaxPercentage,
            @Field("icId") int icId,
            @Field("icDesc") String icDesc
    );

    /**
     * to make token
     */
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/oauth/token")
    Call<Token> requestToken(@Field("client_id") String client_id, @Field("client_secret") String client_secret, @Field("username") String username, @Field("password") String password, @Field("scope") String scope, @Field("grant_type") String grant_type
    );

    /**
     * wopWoStatus is a String query parameter and is percent-encoded before it goes into the URL.
     * A null value sends the request with no status parameter. The response shares the
     * WorkOrderList type with getWorkOrderHistory, which takes no status.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-search-list")
    Call<WorkOrderList> searchWorkOrders(@Header("Authorization") String authorization,
                                         @Header("timezone") String timezone,
                                         @Query("wopWoStatus") String wopWoStatus
    );

    /**
     * ppId and providerId are primitives, so both are always in the body. cancelProposal posts
     * exactly the same two fields to a different path, so the path alone decides which action the
     * server takes.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/reject-proposal")
    Call<Token> rejectProposal(@Header("Authorization") String auth,
                               @Header("timezone") String timezone,
                               @Field("ppId") int ppId,
                               @Field("providerId") int providerId
    );

    /**
     * ppsStatus is an Integer. null removes the query parameter, while 0 sends ppsStatus=0.
     * getProposalList returns the same ProposalList type and takes no filter.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/proposal-search-list")
    Call<ProposalList> searchProposals(@Header("Authorization") String key,
                                       @Header("timezone") String timezone,
                                       @Query("ppsStatus") Integer ppsStatus
    );

    @Headers("Accept:application/json")
    @Multipart
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/add-estimate-image")
    Call<Token> addEstimateImage(@Header("Authorization") String key,
                                 @Header("timeZone") String timezone,
                                 @Part("eId") RequestBody eId,
                                 @Part MultipartBody.Part image
    );

    /**
     * This is the only call in the interface that returns CheckOut. woId and wouWoId are separate
     * boxed fields, and a null for either is dropped. wopCheckOutDate is sent as the caller
     * formats it.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-check-out")
    Call<CheckOut> checkOutWorkOrder(@Header("Authorization") String key,
                                     @Header("timezone") String timezone,
                                     @Field("woId") Integer woId, @Field("wopCheckOutDate") String wopCheckOutDate, @Field("wouWoId") Integer wouWoId
    );


    /**
     * work order check in
     */

    @POST("api/mobile/provider/work-order-check-in")
    @FormUrlEncoded
    Call<Token> checkInWorkOrder(@Header("Authorization") String authorization,
                                 @Header("timezone") String timezone,
                                 @Field("woId") String woId,
                                 @Field("wopTravelDistance") String wopTravelDistance,
                                 @Field("wopTravelTime") String wopTravelTime,
                                 @Field("wopCheckInDate") String wopCheckInDate
    );

    /**
     * Built like addEstimateImage, except the text part is named woId. Both the woId RequestBody
     * and the image part must be non-null for the upload to carry them.
     */
    @Headers("Accept:application/json")
    @Multipart
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/add-wo-image")
    Call<Token> addWorkOrderImage(@Header("Authorization") String key,
                                  @Header("timeZone") String timezone,
                                  @Part("woId") RequestBody woId,
                                  @Part MultipartBody.Part image
    );


    /**
     * Every id here is boxed, so a null id is simply left out of the form. minutes is an int and
     * is always present. cost is a Double, so 120 goes out as "120.0". Unlike postServiceSchedule,
     * the body has no coordinates, card fields or questions, but it does carry woMadeFrom.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/dispatch-proposal")
    Call<Token> dispatchProposal(@Header("Authorization") String key,
                                 @Header("timezone") String timezone,
                                 @Field("cost") Double cost,
                                 @Field("minutes") int minutes,
                                 @Field("sId") Integer sId,
                                 @Field("uId") Integer uId,
                                 @Field("uaCity") String uaCity,
                                 @Field("uaId") Integer uaId,
                                 @Field("uaLine1") String uaLine1,
                                 @Field("uaLine2") String uaLine2,
                                 @Field("uaState") String uaState,
                                 @Field("uaZipCode") String uaZipCode,
                                 @Field("woFromPpId") Integer woFromPpId,
                                 @Field("woPriority") Integer woPriority,
                                 @Field("woPsfId") Integer woPsfId,
                                 @Field("woSName") String woSName,
                                 @Field("woSStartDate") String woSStartDate,
                                 @Field("woSStartTime") String woSStartTime,
                                 @Field("wopCompanyId") Integer wopCompanyId,
                                 @Field("wopProviderId") Integer wopProviderId,
                                 @Field("wouPsId") Integer wouPsId,
                                 @Field("woMadeFrom") String woMadeFrom);

    /**
     * Posts to the same path as updateUserProfile, with uId in a header. Only uEmail and
     * uSecondaryEmail go in the body, and a null secondary email is dropped.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/update-user-profile")
    Call<Token> updateUserEmail(@Header("Authorization") String auth,
                                @Header("timeZone") String timeZone,
                                @Header("uId") int uId,
                                @Field("uEmail") String uEmail,
                                @Field("uSecondaryEmail") String uSecondaryEmail
    );

    /**
     * This is a GET, so woId goes in the query string, for example woId=42. A null woId leaves the
     * query string empty.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-confirm")
    Call<Token> confirmWorkOrder(@Header("Authorization") String auth,
                                 @Header("timezone") String timezone,
                                 @Query("woId") Integer woId);

    /**
     * Takes no Authorization argument, so it can be called without a stored token. uRole is a
     * String here, while the schedule calls send uRole as an int. A null uEmail or uPhoneNumber
     * removes that field, so either one can be sent alone.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/forget-password")
    Call<Token> forgetPassword(@Header("timeZone") String timeZone,
                               @Field("uEmail") String uEmail,
                               @Field("uPhoneNumber") String uPhoneNumber,
                               @Field("appName") String appName,
                               @Field("uRole") String uRole);


    /**
     * icInvId is an int and always appears in the query, so 0 is sent as icInvId=0. It is the same
     * field name that addInvoiceCharge, editInvoiceCharge and completeInvoice post.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/invoice-charge-list")
    Call<InvoiceChargeList> getInvoiceChargeList(@Header("Authorization") String key,
                                                 @Header("timezone") String timezone,
                                                 @Query("icInvId") int icInvId
    );

    /**
     * This is one of four methods that post identical woId and mailType fields to the same path.
     * mailType is a String, so null drops it, while woId is always sent.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/user/send-wo-mail")
    Call<Token> sendWorkOrderMail(@Header("Authorization") String key,
                                  @Header("timezone") String timezone,
                                  @Field("woId") int woId,
                                  @Field("mailType") String mailType
    );

    // Same endpoint as sendWorkOrderMail; the kind of mail is given by mailType.
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/user/send-wo-mail")
    Call<Token> sendWorkOrderMailAgain(@Header("Authorization") String key,
                                       @Header("timezone") String timezone,
                                       @Field("woId") int woId,
                                       @Field("mailType") String mailType
    );

    /**
     * Takes no filter parameter. Use searchProposals to restrict the list by ppsStatus.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/proposal-list")
    Call<ProposalList> getProposalList(@Header("Authorization") String authorization,
                                       @Header("timezone") String timezone
    );

    /**
     * @param uId      Query
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/user-address-card")
    Call<CustomerAddress> getUserAddressCard(@Header("Authorization") String auth,
                                             @Header("timezone") String timezone,
                                             @Query("uId") int uId
    );

    /**
     * @param key           Authorization
     */
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-rating")
    Call<Token> rateWorkOrder(@Header("Authorization") String key,
                              @Header("timezone") String timezone,
                              @Field("wopJobComments") String wopJobComments,
                              @Field("wopJobRating") float wopJobRating,
                              @Field("woId") int woId
    );

    /**
     * Form-encoded, unlike the multipart addEstimateImage. The image is named by the eImage
     * string, and eId is an Integer that is dropped when null.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/estimation-image-delete")
    Call<Token> deleteEstimationImage(@Header("Authorization") String auth,
                                      @Header("timeZone") String timeZone,
                                      @Field("eId") Integer eId,
                                      @Field("eImage") String eImage
    );

    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/logout")
    Call<Token> logout(@Header("Authorization") String auth,
                       @Header("timezone") String timezone,
                       @Field("dummyValue") String dummyValue
    );

    /**
     * A plain GET with no parameters. The result depends only on the Authorization and timezone
     * headers.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/schedule-service-list")
    Call<ServiceList> getScheduleServiceList(@Header("Authorization") String auth,
                                             @Header("timezone") String timezone
    );

    /**
     * ppId is boxed, so null sends the request without any ppId query parameter.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/proposal-details")
    Call<ProposalDetails> getProposalDetails(@Header("Authorization") String authorization,
                                             @Header("timezone") String timezone,
                                             @Query("ppId") Integer ppId
    );

    /**
     * The card fields here are Strings, so a month typed as "07" stays "07". The schedule calls
     * send the month as the int 7, which goes out as "7". cost is also a String and keeps the
     * caller's formatting. chkpayNow and cashPayNow are ints, so both are always sent, including
     * 0.
     */
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/invoice-complete")
    Call<Token> completeInvoice(@Header("Authorization") String key,
                                @Header("timezone") String timezone,
                                @Field("ccNumber") String ccNumber,
                                @Field("ccCvv") String ccCvv,
                                @Field("ccMonth") String ccMonth,
                                @Field("ccYear") String ccYear,
                                @Field("ipDate") String ipDate,
                                @Field("ccId") int ccId,
                                @Field("paymentType") int paymentType,
                                @Field("icInvId") int icInvId,
                                @Field("chkpayNow") int chkpayNow,
                                @Field("cashPayNow") int cashPayNow,
                                @Field("checkNumber") String checkNumber,
                                @Field("cost") String cost
    );


    /**
     * Carries the same fields as postEstimateSchedule plus eId and eqIds. wotPaymentType is a
     * String here but an int in postServiceSchedule. questions is a JSONArray written into one
     * field as its JSON text.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/update-estimate-schedule")
    Call<Token> updateEstimateSchedule(@Header("Authorization") String key,
                                   @Header("timezone") String timezone,
                                   @Field("sId") int sId,
                                   @Field("questions") JSONArray questions,
                                   @Field("woSName") String woSName,
                                   @Field("woPsfId") int woPsfId,
                                   @Field("woSStartDate") String woSStartDate,
                                   @Field("woSStartTime") String woSStartTime,
                                   @Field("woPriority") int woPriority,
                                   @Field("uId") int uId,
                                   @Field("uFirstName") String uFirstName,
                                   @Field("uMiddleName") String uMiddleName,
                                   @Field("uLastName") String uLastName,
                                   @Field("uEmail") String uEmail,
                                   @Field("uPhoneNumber") String uPhoneNumber,
                                   @Field("uRole") int uRole,
                                   @Field("uaId") int uaId,
                                   @Field("uaLine1") String uaLine1,
                                   @Field("uaLine2") String uaLine2,
                                   @Field("uaCity") String uaCity,
                                   @Field("uaState") String uaState,
                                   @Field("uaZipCode") String uaZipCode,
                                   @Field("uaLat") double uaLat,
                                   @Field("uaLng") double uaLng,
                                   @Field("wotPaymentType") String wotPaymentType,
                                   @Field("ccId") int ccId,
                                   @Field("ccNumber") long ccNumber,
                                   @Field("ccMonth") int ccMonth,
                                   @Field("ccYear") int ccYear,
                                   @Field("ccCvv") String ccCvv,
                                   @Field("ccDefault") boolean ccDefault,
                                   @Field("minutes") int minutes,
                                   @Field("cost") double cost,
                                   @Field("unBookedTeam") String unBookedTeam,
                                   @Field("eType") int eType,
                                   @Field("eId") int eId,
                                   @Field("eqIds") String eqIds);


    /**
     * Posts start and end as form strings, exactly as formatted, and decodes the reply into Teams.
     * That is a different type from the TeamList returned by getTeamList.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/available-company-teams")
    Call<Teams> getAvailableCompanyTeams(
            @Header("Authorization") String key,
            @Header("timeZone") String timezone,
            @Field("start") String start,
            @Field("end") String end
    );



    /**
     * woId, companyId and teamId are ints and always sent. mailType is the only field that a null
     * argument can remove.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/user/other-user-cancel-team-mail")
    Call<Token> sendOtherUserCancelTeamMail(@Header("Authorization") String key,
                                            @Header("timezone") String timezone,
                                            @Field("woId") int woId,
                                            @Field("mailType") String mailType,
                                            @Field("companyId") int companyId,
                                            @Field("teamId") int teamId
    );


    /**
     * Uses the same path as sendPropertyProposalMail, which adds a companyUid query parameter.
     * Query values are percent-encoded, so an "&" inside companyName cannot split it into a second
     * parameter.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/property/send-proposal-mail")
    Call<Token> sendProposalMail(
            @Header("Authorization") String key,
                                 @Header("timezone") String timezone,
                                 @Query("type") String type,
                                 @Query("ppId") int ppId,
                                 @Query("companyName") String companyName
    );

    /**
     * Returns WorkorderCancel rather than Token. All four fields are boxed or String, so any null
     * argument is omitted from the body. Passing only woId therefore sends a one-field form.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-cancel")
    Call<WorkorderCancel> cancelWorkOrder(@Header("Authorization") String auth,
                                          @Header("timezone") String timezone,
                                          @Field("woSfStatus") Integer woSfStatus,
                                          @Field("woCanceledNrId") Integer woCanceledNrId,
                                          @Field("woId") Integer woId,
                                          @Field("woCanceledReason") String woCanceledReason
    );

    /**
     * This is a GET, so the device id, token and type travel in the URL query rather than in a
     * body. Each is a String and is dropped when null.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/get-provider-profile")
    Call<UserProfile> getProviderProfile(@Header("Authorization") String auth,
                                         @Header("timezone") String timezone,
                                         @Query("dtDeviceId") String dtDeviceId,
                                         @Query("dtDeviceToken") String dtDeviceToken,
                                         @Query("dtDeviceType") String dtDeviceType,
                                         @Query("uRole") String uRole
    );

    /**
     * Compared with postServiceSchedule, wotPaymentType is a String here and the body has no
     * woMadeFrom field. The remaining fields, including the JSONArray questions and the long card
     * number, are converted the same way.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/post-estimate-schedule")
    Call<Token> postEstimateSchedule(@Header("Authorization") String key,
                                   @Header("timezone") String timezone,
                                   @Field("sId") int sId,
                                   @Field("questions") JSONArray questions,
                                   @Field("woSName") String woSName,
                                   @Field("woPsfId") int woPsfId,
                                   @Field("woSStartDate") String woSStartDate,
                                   @Field("woSStartTime") String woSStartTime,
                                   @Field("woPriority") int woPriority,
                                   @Field("uId") int uId,
                                   @Field("uFirstName") String uFirstName,
                                   @Field("uMiddleName") String uMiddleName,
                                   @Field("uLastName") String uLastName,
                                   @Field("uEmail") String uEmail,
                                   @Field("uPhoneNumber") String uPhoneNumber,
                                   @Field("uRole") int uRole,
                                   @Field("uaId") int uaId,
                                   @Field("uaLine1") String uaLine1,
                                   @Field("uaLine2") String uaLine2,
                                   @Field("uaCity") String uaCity,
                                   @Field("uaState") String uaState,
                                   @Field("uaZipCode") String uaZipCode,
                                   @Field("uaLat") double uaLat,
                                   @Field("uaLng") double uaLng,
                                   @Field("wotPaymentType") String wotPaymentType,
                                   @Field("ccId") int ccId,
                                   @Field("ccNumber") long ccNumber,
                                   @Field("ccMonth") int ccMonth,
                                   @Field("ccYear") int ccYear,
                                   @Field("ccCvv") String ccCvv,
                                   @Field("ccDefault") boolean ccDefault,
                                   @Field("minutes") int minutes,
                                   @Field("cost") double cost,
                                   @Field("unBookedTeam") String unBookedTeam,
                                   @Field("eType") int eType);


    /**
     * Sends zipCode before mins and has no teamId. Apart from that it mirrors
     * getAvailableTimeEstimate, with mins converted from a double, so 60 goes out as "60.0".
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/available-time")
    Call<AvailableTime> getAvailableTime(@Header("Authorization") String key,
                                         @Header("timeZone") String timezone,
                                         @Field("zipCode") String zipCode,
                                         @Field("mins") double mins,
                                         @Field("serviceId") int serviceId,
                                         @Field("frequencyId") int frequencyId,
                                         @Field("selectedDate") String selectedDate
    );



    // Same endpoint as sendWorkOrderMail; the kind of mail is given by mailType.
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/user/send-wo-mail")
    Call<Token> sendWorkOrderMailNotice(@Header("Authorization") String key,
                                        @Header("timezone") String timezone,
                                        @Field("woId") int woId,
                                        @Field("mailType") String mailType
    );



    /**
     * The three passwords go in the form-encoded body, not in the URL. A null for any one of them
     * removes that field.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/update-password")
    Call<Token> updatePassword(@Header("Authorization") String auth,
                               @Header("timeZone") String timeZone,
                               @Field("oldPassword") String oldPassword,
                               @Field("newPassword") String newPassword,
                               @Field("confirmPassword") String confirmPassword
    );

    /**
     * wonWoId and wonNrId are Integers and are dropped when null. wonText is form-encoded, so
     * characters such as "&" or "=" stay inside the text.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/add-private-notes")
    Call<Token> addPrivateNotes(@Header("Authorization") String key,
                                @Header("timezone") String timezone,
                                @Field("wonWoId") Integer wonWoId,
                                @Field("wonNrId") Integer wonNrId,
                                @Field("wonText") String wonText
    );

    /**
     * eId is an int and is always sent. mailType is a String. This call uses its own path, not the
     * send-wo-mail path shared by the work-order mail methods.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/send-estimation-mail")
    Call<Token> sendEstimationMail(@Header("Authorization") String key,
                                   @Header("timezone") String timezone,
                                   @Field("eId") int eId,
                                   @Field("mailType") String mailType
    );

    /**
     * @param key      Authorization
     */
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/add-invoice-charge")
    Call<Token> addInvoiceCharge(@Header("Authorization") String key,
                                 @Header("timezone") String timezone,
                                 @Field("icType") int icType,
                                 @Field("icInvId") int icInvId,
                                 @Field("icItemName") String icItemName,
                                 @Field("sName") String sName,
                                 @Field("icPrice") String icPrice,
                                 @Field("icQty") String icQty,
                                 @Field("icTotal") String icTotal,
                                 @Field("icTax") String icTax,
                                 @Field("icTaxPercentage") double icTaxPercentage,
                                 @Field("icDesc") String icDesc
    );


    /**
     * sending Quote
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/send-quote")
    Call<Token> sendQuote(@Header("Authorization") String key,
                          @Header("timeZone") String timeZone,
                          @Field("ppsPpId") String ppsPpId,
                          @Field("ppsMaterialCost") String ppsMaterialCost,
                          @Field("ppsLabourCost") String ppsLabourCost,
                          @Field("ppsTotalCost") String ppsTotalCost,
                          @Field("ppsHours") String ppsHours,
                          @Field("ppsServiceCost") String ppsServiceCost
    );

    /**
     * @param auth         Authorization
     */
    @Multipart
    @POST("api/mobile/add-profile-image")
    Call<Token> addProfileImage(@Header("Authorization") String auth,
                                @Part MultipartBody.Part image
    );

    /**
     * Takes the same two headers as getEstimationListTeam and returns the same EstimationList
     * type; only the path differs.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/estimation-list")
    Call<EstimationList> getEstimationList(@Header("Authorization") String key,
                                           @Header("timezone") String timezone
    );

    /**
     * @param woId     Query
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-detail")
    Call<WorkorderDetails> getWorkOrderDetail(@Header("Authorization") String key,
                                              @Header("timezone") String timezone,
                                              @Query("woId") Integer woId
    );


    // Same endpoint as sendWorkOrderMail; the kind of mail is given by mailType.
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/user/send-wo-mail")
    Call<Token> sendWorkOrderMailReminder(@Header("Authorization") String key,
                                          @Header("timezone") String timezone,
                                          @Field("woId") int woId,
                                          @Field("mailType") String mailType
    );


    /**
     * This is a GET with two int query parameters, both always present and written in parameter
     * order, for example ?wouUId=5&woId=42.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-track-start")
    Call<Token> startWorkOrderTracking(@Header("Authorization") String key,
                                       @Header("timezone") String timezone,
                                       @Query("wouUId") int wouUId,
                                       @Query("woId") int woId
    );



    /**
     * piProviderId is an Integer. null sends no query parameter, while a value such as 3 sends
     * piProviderId=3.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/private-notes-reason")
    Call<NotesReasonList> getPrivateNotesReasons(@Header("Authorization") String key,
                                                 @Header("timezone") String timezone,
                                                 @Query("piProviderId") Integer piProviderId
    );

    /**
     * @param key Authorization
     */
    @Multipart
    @POST("api/mobile/provider/work-order-check-in-image-upload")
    Call<Token> uploadWorkOrderCheckInImage(@Header("Authorization") String key,
                                            @Header("timezone") String timezone,
                                            @Part("woId") RequestBody woId,
                                            @Part MultipartBody.Part image
    );


    /**
     * Delete Invoice Charge
     */
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/delete-invoice-charge")
    Call<Token> deleteInvoiceCharge(@Header("Authorization") String key,
                                    @Header("timezone") String timezone,
                                    @Field("icId") int icId);

    /**
     * The third method posting to the shared update-user-profile path, with uId in a header. The
     * body carries only uPhoneNumber and uSecondaryPhone.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/update-user-profile")
    Call<Token> updateUserPhone(@Header("Authorization") String auth,
                                @Header("timeZone") String timeZone,
                                @Header("uId") int uId,
                                @Field("uPhoneNumber") String uPhoneNumber,
                                @Field("uSecondaryPhone") String uSecondaryPhone
    );

    /**
     * Sends the same ppId and providerId pair as rejectProposal, but to a different path.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/cancel-proposal")
    Call<Token> cancelProposal(@Header("Authorization") String auth,
                               @Header("timezone") String timezone,
                               @Field("ppId") int ppId,
                               @Field("providerId") int providerId
    );

    /**
     * A plain GET with no parameters. The response depends only on the two headers.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/schedule-customer-list")
    Call<CustomerList> getScheduleCustomerList(@Header("Authorization") String auth,
                                               @Header("timezone") String timezone
    );

    /**
     * Has no status parameter, unlike searchWorkOrders, although both decode into WorkOrderList.
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/provider/work-order-history")
    Call<WorkOrderList> getWorkOrderHistory(@Header("Authorization") String key,
                                            @Header("timezone") String timezone
    );

    /**
     * uaZipCode is a String here, as in the schedule calls. The other three ids
     * are primitives and always sent.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("https://www.servicedesk.example/server/public/api/mobile/provider/dispatch-work-order")
    Call<Token> dispatchWorkOrder(@Header("Authorization") String key,
                                  @Header("timeZone") String timeZone,
                                  @Field("woId") int woId,
                                  @Field("woSId") int woSId,
                                  @Field("uaZipCode") String uaZipCode,
                                  @Field("uId") int uId
    );

    /**
     * @param key Authorization
     */
    @Headers("Accept:application/json")
    @GET("https://www.servicedesk.example/server/public/api/mobile/property/send-proposal-mail")
    Call<Token> sendPropertyProposalMail(@Header("Authorization") String key,
                                         @Header("timezone") String timezone,
                                         @Query("type") String type,
                                         @Query("companyUid") int companyUid,
                                         @Query("ppId") int ppId,
                                         @Query("companyName") String companyName
    );


    /**
     * The only call here with neither an Authorization nor a timezone header. The request carries
     * nothing but the sId query parameter, which is an int and always sent. The order of the two
     * annotations has no effect on the request.
     */
    @GET("https://www.servicedesk.example/server/public/api/mobile/user/get-service-questions")
    @Headers("Accept:application/json")
    Call<ServiceForms> getServiceQuestions(@Query("sId") int sId);

}
