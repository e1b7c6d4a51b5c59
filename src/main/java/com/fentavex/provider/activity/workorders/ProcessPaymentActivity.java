/*
 * Collects payment for a work order's invoice and submits it to the server. onCreate reads the
 * work order, the three amounts and the saved cards from the launching Intent, fills the totals
 * and both spinners, and wires listeners. Those listeners show the panel for the chosen payment
 * kind and record it in paymentType and paymentSubType. Those two fields, the radio group and the
 * visible panels form the state that onViewClicked reads. It validates the input for that kind,
 * using isExpiryValid for card month and year, then sends one completeInvoice request through
 * Retrofit and opens the success screen when the server answers with a body.
 */
package com.fentavex.provider.activity.workorders;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.CardInfo;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.WorkorderDeailItems;
import com.fentavex.provider.model.WorkorderDetails;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ellazo.ProviderApi;

import base.BaseActivity;

import app.ui.CardNumberFormatter;
import app.ui.ExpiryDateFormatter;
import app.ui.PreferenceStore;

import util.ApiErrorParser;
import util.FormatUtils;
import util.Logger;

import javax.inject.Inject;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This activity is used to pay the card for paying for completed workorder
 */

public class ProcessPaymentActivity extends BaseActivity {

    /**
     * Codes for the payment kind: 1 to 3 are sent to the server as paymentType, while 5 and 6 stay
     * local as paymentSubType to pick the card checks; the payment type listener below decides
     * which spinner position sets which code.
     */
    private static final int PAYMENT_TYPE_CASH = 1;
    private static final int PAYMENT_TYPE_PAY_BY_CHECK = 2;
    private static final int PAYMENT_TYPE_CARD = 3;
    private static final int PAYMENT_TYPE_NEW_CARD = 5;
    private static final int PAYMENT_TYPE_CARD_EXISTING = 6;
    @BindView(R.id.spnPaymentType)
    AppCompatSpinner spnPaymentType;
    @BindView(R.id.linearBottom)
    LinearLayoutCompat linearBottom;
    /**
     * Injected in onCreate; the confirm handler reads the auth token from it under the key
     * AUTH_TOKEN, falling back to an empty string.
     */
    @Inject
    PreferenceStore preferences;
    @BindView(R.id.txtSelectPaymentMethod)
    AppCompatTextView txtSelectPaymentMethod;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radBtnPayNow)
    AppCompatRadioButton radBtnPayNow;
    @BindView(R.id.radBtnPayLater)
    AppCompatRadioButton radBtnPayLater;
    @BindView(R.id.edtCvvExisting)
    AppCompatEditText edtCvvExisting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnConfirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.spnExistingCard)
    AppCompatSpinner spnExistingCard;
    @BindView(R.id.linearExistingCard)
    LinearLayoutCompat linearExistingCard;

    @BindView(R.id.edtNameOfCard)
    AppCompatEditText edtNameOfCard;
    @BindView(R.id.inputNameOfCard)
    TextInputLayout inputNameOfCard;
    @BindView(R.id.edtCreditCard)
    AppCompatEditText edtCreditCard;
    @BindView(R.id.inputEditCreditCard)
    TextInputLayout inputEditCreditCard;
    @BindView(R.id.edtExpiry)
    AppCompatEditText edtExpiry;
    @BindView(R.id.txtInputExpiry)
    TextInputLayout txtInputExpiry;
    @BindView(R.id.edtCVV)
    AppCompatEditText edtCVV;
    @BindView(R.id.linearNewCard)
    LinearLayoutCompat linearNewCard;
    @BindView(R.id.edtPayByCheck)
    AppCompatEditText edtPayByCheck;
    @BindView(R.id.linearPayByCheck)
    LinearLayoutCompat linearPayByCheck;
    @BindView(R.id.txtSubTotalCaption)
    AppCompatTextView txtSubTotalCaption;
    @BindView(R.id.txtSubTotal)
    AppCompatTextView txtSubTotal;
    @BindView(R.id.txtTaxCaption)
    AppCompatTextView txtTaxCaption;
    @BindView(R.id.txtTax)
    AppCompatTextView txtTax;
    @BindView(R.id.txtPrice)
    AppCompatTextView txtPrice;

    /**
     * Injected in onCreate; used both to create the ProviderApi service and to parse error bodies
     * of failed responses.
     */
    @Inject
    Retrofit apiClient;
    /**
     * First entry of the work order's detail list; supplies the toolbar title and the ids handed
     * to the success screen.
     */
    private WorkorderDeailItems workOrderItem;

    /**
     * List of available cards
     */
    private List cardList;

    /*Stores selected card id*/
    private int selectedCardId = -1;

    private int pendingPaymentType = -1;

    /*Stores selected payment type*/
    private int paymentType = -1;

    /*Stores selected payment subtype*/
    private int paymentSubType = -1;

    /* sub total price of the work order */
    private double subTotal = 0;
    /**
     * Parcel from the Intent holding the detail list, the saved cards and the invoice data used to
     * pick the invoice id.
     */
    private  WorkorderDetails workOrderDetails;

    /* tax amount */
    private double taxAmount = 0;

    /* total amount to be paid */
    private double totalAmount = 0;


    /**
     * Set only on the cash path: 1 when pay now is checked, 2 when pay later is; with neither
     * checked, or on other types, it keeps its value, including one from an earlier confirm.
     */
    private int payNowOption =0;
    /**
     * Set only on the check path with the same meaning as payNowOption: 1 for pay now, 2 for pay
     * later, otherwise unchanged.
     */
    private int payLaterOption =0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before any of them is touched below, and injection must run before
        // preferences and apiClient are used by the confirm handler.
        ButterKnife.bind(this);

        ProviderApp app = (ProviderApp) getApplication();
        app.getAppComponent().injectProcessPaymentActivity(this);

        // The Intent must carry EXTRA_WORK_ORDER_DETAILS with at least one detail entry, since the
        // first one is read right away; each missing amount extra defaults to 0.
        workOrderDetails = getIntent().getParcelableExtra("EXTRA_WORK_ORDER_DETAILS");
        subTotal = getIntent().getDoubleExtra("EXTRA_SUB_TOTAL", 0);
        taxAmount = getIntent().getDoubleExtra("EXTRA_TAX_AMOUNT", 0);
        totalAmount = getIntent().getDoubleExtra("EXTRA_TOTAL_AMOUNT", 0);

        workOrderItem = workOrderDetails.getWoDetail().get(0);


        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(workOrderItem.getDisplayWoId());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Amounts use the pattern #,###.00, so 1234.5 shows as $1,234.50 and 0.5 as $.50 because
        // the integer part has no required digit; a sub total of zero or less shows zeros for all
        // three, whatever the tax and total extras hold.
        if (subTotal > 0) {
            txtSubTotal.setText("$" + new DecimalFormat("#,###.00").format(subTotal));
            txtTax.setText("$" + new DecimalFormat("#,###.00").format(taxAmount));
            txtPrice.setText("$" + new DecimalFormat("#,###.00").format(totalAmount));
        } else {
            txtSubTotal.setText("$ 0.00");
            txtTax.setText("$ 0.00");
            txtPrice.setText("$ 0.00");
        }
        // The confirm button, and with it every payment request, is reachable only when the sub
        // total is positive.
        if (subTotal > 0) {
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }

        cardList = workOrderDetails.getCardList();
        Logger.log("cardInfoList" + (cardList == null ? 0 : cardList.size()));

        // Each label is the card type name plus the masked number with every x removed, so
        // xxxx1234 becomes 1234. Labels are added in list order, so a spinner position is also an
        // index into cardList.
        if (cardList != null && cardList.size() > 0) {
            List<String> spinnerArray = new ArrayList<String>();
            for (CardInfo carinfo : (List<CardInfo>) cardList) {
                spinnerArray.add(getString(R.string.format_credit_card_issuer, FormatUtils.getCardTypeName(carinfo.getCcType()), carinfo.getCcNumber().replace("x", "")));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);
            spnExistingCard.setAdapter(adapter);

        }


        // Keeps selectedCardId in step with the chosen saved card; the id goes out with every
        // request and stays -1 until a card is selected.
        spnExistingCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CardInfo cardInfo = (CardInfo) cardList.get(position);
                selectedCardId = cardInfo.getCcId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        ArrayAdapter<String> paymentTypeAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.paymentTypeArray));
        spnPaymentType.setAdapter(paymentTypeAdapter);


        // Position 1 shows the saved card panel with subtype existing, 2 the new card panel with
        // subtype new, 3 the check panel plus the radio group, 4 cash with the radio group.
        // Position 0 hides everything but leaves paymentType as it was, so the confirm handler
        // checks the position itself.
        spnPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {

                    case 0: {
                        linearExistingCard.setVisibility(View.GONE);
                        linearNewCard.setVisibility(View.GONE);
                        linearPayByCheck.setVisibility(View.GONE);
                        radioGroup.setVisibility(View.GONE);
                        break;
                    }
                    case 1: {
                        linearExistingCard.setVisibility(View.VISIBLE);
                        linearNewCard.setVisibility(View.GONE);
                        linearPayByCheck.setVisibility(View.GONE);
                        radioGroup.setVisibility(View.GONE);
                        paymentType = PAYMENT_TYPE_CARD;
                        paymentSubType = PAYMENT_TYPE_CARD_EXISTING;
                        break;
                    }
                    case 2: {
                        // With no saved cards it hides the saved card spinner and its CVV field
                        // and shows a notice, but the new card panel still opens.
                        if(cardList==null || cardList.size()==0) {
                            spnExistingCard.setVisibility(View.GONE);
                            edtCvvExisting.setVisibility(View.GONE);
                             showMessage("You haven't save your card details with us.");
                        }
                        else
                        {
                            spnExistingCard.setVisibility(View.VISIBLE);
                            edtCvvExisting.setVisibility(View.VISIBLE);
                        }
                        linearExistingCard.setVisibility(View.GONE);
                        linearNewCard.setVisibility(View.VISIBLE);
                        linearPayByCheck.setVisibility(View.GONE);
                        paymentType = PAYMENT_TYPE_CARD;
                        radioGroup.setVisibility(View.GONE);
                        paymentSubType = PAYMENT_TYPE_NEW_CARD;
                        break;
                    }
                    case 3: {
                        linearExistingCard.setVisibility(View.GONE);
                        linearNewCard.setVisibility(View.GONE);
                        linearPayByCheck.setVisibility(View.VISIBLE);
                        radioGroup.setVisibility(View.VISIBLE);
                        // Check and cash leave paymentSubType unchanged; the confirm handler reads
                        // it only for the card type.
                        paymentType = PAYMENT_TYPE_PAY_BY_CHECK;
                        break;
                    }
                    case 4: {
                        linearExistingCard.setVisibility(View.GONE);
                        linearNewCard.setVisibility(View.GONE);
                        linearPayByCheck.setVisibility(View.GONE);
                        paymentType = PAYMENT_TYPE_CASH;
                        radioGroup.setVisibility(View.VISIBLE);
                        break;
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // The confirm handler strips spaces before counting card digits and splits the expiry on a
        // slash, so these fields are read in that form.
        edtExpiry.addTextChangedListener(new ExpiryDateFormatter(edtExpiry));
        edtCreditCard.addTextChangedListener(new CardNumberFormatter(edtCreditCard));


        // Pay later clears and hides the check number field; pay now shows it again only for the
        // check type. The confirm handler asks for a check number only while that panel is
        // visible, so this listener decides whether one is required.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radBtnPayLater: {
                        edtPayByCheck.setText("");
                        linearPayByCheck.setVisibility(View.GONE);
                        break;
                    }

                    case R.id.radBtnPayNow: {
                        if (paymentType == PAYMENT_TYPE_PAY_BY_CHECK) {
                            linearPayByCheck.setVisibility(View.VISIBLE);
                        } else {
                            linearPayByCheck.setVisibility(View.GONE);
                        }
                        break;
                    }

                }
            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen; the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {


        // Request timestamp in the device's default time zone, written with US formatting; the
        // zone id is sent alongside it.
        SimpleDateFormat formatReq = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        String createDate = formatReq.format(Calendar.getInstance().getTime());
        String creditCardMonth = "", creditCardYear = "";
        // Month and year sent with the request; the card branches fill them from the expiry text
        // or the saved card, while check and cash send empty strings.
        String[] myDates = new String[2];

        // Needed because choosing position 0 after another position leaves paymentType set, so
        // that field alone cannot tell whether a type is chosen.
        if(spnPaymentType.getSelectedItemPosition()==0)
        {
            showMessage(getString(R.string.msg_select_payment_type));
            return;
        }
        switch (paymentType) {
            case PAYMENT_TYPE_CARD: {

                switch (paymentSubType) {

                    case PAYMENT_TYPE_NEW_CARD: {
                        // Checks in order: a card number is present, it has at least 13 digits
                        // once spaces are removed, the CVV has at least 3 characters, the expiry
                        // contains a slash, and month and year are valid. The first failure shows
                        // its message and stops.
                        if(TextUtils.isEmpty(edtCreditCard.getText().toString()))
                        {
                            showMessage(getString(R.string.msg_enter_credit_card));
                            return;
                        }
                        else   if( edtCreditCard.getText().toString().replace(" "  ,"").length()<13)
                        {
                            showMessage(getString(R.string.msg_invalid_credit_card));
                            return;
                        }
                        else   if( edtCVV.getText().toString().length()<3)
                        {
                            showMessage(getString(R.string.msg_enter_credit_card_cvv));
                            return;
                        }
                        else   if(!edtExpiry.getText().toString().contains("/") )
                        {
                            showMessage(getString(R.string.msg_invalid_expiry_date));
                            return;
                        }
                        else
                        {
                            // Text of the form month/year splits into two parts. A trailing slash,
                            // as in 12/, gives a single part because split drops trailing empty
                            // strings, and isExpiryValid rejects that.
                            myDates = edtExpiry.getText().toString().split("/");
                            if(!isExpiryValid(myDates))
                            {
                                showMessage(getString(R.string.msg_invalid_expiry_date));
                                return;
                            }
                        }

                        break;
                    }
                    case PAYMENT_TYPE_CARD_EXISTING: {

                        // A saved card needs a CVV of any length above zero. Its month and year
                        // come from the CardInfo at the spinner position and must still pass
                        // isExpiryValid.
                        if(cardList.size()==0)
                        {
                            showMessage(getString(R.string.msg_no_card_available));
                            return;
                        }
                        else   if(edtCvvExisting.getText().toString().length()==0)
                        {
                            showMessage(getString(R.string.msg_enter_credit_card_cvv));
                            return;
                        }


                        if (cardList != null && cardList.size() > 0) {
                            CardInfo carinfo = (CardInfo) cardList.get( spnExistingCard.getSelectedItemPosition());
                            creditCardMonth = carinfo.getCcMonth();
                            creditCardYear = carinfo.getCcYear();
                            myDates[0] =  creditCardMonth;
                            myDates[1] =  creditCardYear;
                            if(!isExpiryValid(myDates))
                            {
                                showMessage(getString(R.string.msg_invalid_expiry_date));
                                return;
                            }

                        }


                        break;
                    }

                }
                break;
            }

            case PAYMENT_TYPE_PAY_BY_CHECK: {

                myDates[0] = "";
                myDates[1] = "";

                // Pay later records 2 and pay now records 1 in payLaterOption.
                switch (radioGroup.getCheckedRadioButtonId()) {

                    case R.id.radBtnPayLater: {
                        payLaterOption = 2;

                        break;
                    }

                    case R.id.radBtnPayNow: {
                        payLaterOption = 1;
                        break;
                    }

                }

                // A check number is required only when its panel is visible, which happens with
                // the check type and pay now.
                if (linearPayByCheck.getVisibility() == View.VISIBLE) {
                    if(edtPayByCheck.getText().toString().length()==0)
                    {
                        showMessage(getString(R.string.msg_enter_check_id));
                        return;
                    }
                }

                break;
            }

            case PAYMENT_TYPE_CASH: {

                myDates[0] = "";
                myDates[1] = "";

                // Pay later records 2 and pay now records 1, here in payNowOption.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radBtnPayLater: {
                        payNowOption = 2;
                        break;
                    }

                    case R.id.radBtnPayNow: {
                        payNowOption = 1;
                        break;
                    }

                }
                break;
            }

        }

        // Prefers the id of the nested invoice object and falls back to the plain invoice id when
        // no invoice object is attached.
        int invoiceId = 0;
        if(workOrderDetails.getInvoice() !=null)
        {
            invoiceId = workOrderDetails.getInvoice().getInvId();
        }
        else
        {
            invoiceId = workOrderDetails.getInvoiceId();
        }

        // The progress shown here is hidden in both callbacks.
        showProgress();

        // Every field is sent whatever the type: card text, CVV from the new card field, check
        // number and selectedCardId go as they stand. The total uses the same #,###.00 pattern, so
        // 1234.5 goes out as 1,234.50.
        apiClient.create(ProviderApi.class).completeInvoice(preferences.getString("AUTH_TOKEN", ""),
                TimeZone.getDefault().getID(),
                edtCreditCard.getText().toString(),
                edtCVV.getText().toString(),
                myDates[0],
                myDates[1],
                createDate,
                selectedCardId,
                paymentType,
                invoiceId,
                payLaterOption,
                payNowOption,
                edtPayByCheck.getText().toString(),
                new DecimalFormat("#,###.00").format(totalAmount)
        )
                .enqueue(new Callback<Token>() {
                    // On a network or conversion failure it logs, hides progress and shows the
                    // generic error; the screen stays open so confirm can be pressed again.
                    @Override
                    public void onFailure(Call<Token> call, Throwable t) {

                        Logger.log("onFailure.." + t.getMessage());
                        t.printStackTrace();
                        hideProgress();
                        showMessage(getString(R.string.error_generic));


                    }

                    @Override
                    public void onResponse(Call<Token> call, Response<Token> response) {


                        hideProgress();
                        // A 2xx response with a body shows the server message and opens the
                        // success screen with the work order ids and EXTRA_PROCESS_INVOICE,
                        // without finishing this screen. A 2xx without a body shows the generic
                        // error, and any other status shows the message ApiErrorParser extracts
                        // using the Retrofit instance.
                        if (response.isSuccessful()) {
                            if (response.body()!=null) {

                                Logger.log("Response.body " + response.body());

                                Token token = response.body();
                                showMessage(token.getMessage());
                                Intent myIntent = new Intent(ProcessPaymentActivity.this, WorkorderSuccessActivity.class);
                                myIntent.putExtra("EXTRA_WORK_ORDER_ID", workOrderItem.getWoId());
                                myIntent.putExtra("EXTRA_WORK_ORDER_DISPLAY_ID", workOrderItem.getDisplayWoId());
                                myIntent.putExtra("EXTRA_PROCESS_INVOICE", true);
                                startActivity(myIntent);

                            } else {
                                Logger.log("Response.body == null ");
                                showMessage(getString(R.string.error_generic));

                            }
                        } else {

                            Logger.log("Response not successfulle");
                            APIError error = ApiErrorParser.parse(response,apiClient);
                            showMessage(error.message());


                        }
                    }
                });

    }

    /**
     * Returns true when dateArry holds a month and year no earlier than the current month. It
     * rejects fewer than two parts, non-numbers, a month above 12 and a year more than 30 years
     * ahead, then compares first-of-month dates parsed with a strict MM/yyyy format.
     */
    private boolean isExpiryValid(String[] dateArry)
    {
        boolean isValid = false;
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match a card month of 1 to 12.
        int mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        Logger.log("current year : " + mYear + " crn month : " + mMonth);
        // With the current year Y, any year up to Y + 30 passes this bound.
        int maxYear = mYear+30;
        int iYear,iMonth;

        // month or year missing, e.g. "12/"
        if (dateArry.length < 2)
        {
            return false;
        }

        try
        {
            iMonth = Integer.valueOf(dateArry[0]);
            iYear = Integer.valueOf(dateArry[1]);

        }
        catch (NumberFormatException e)
        {
            return false;
        }
        // A month of 0 passes this test, but the strict parse below rejects it and the method
        // returns false.
        if(iMonth>12)
        {
            return  false;
        }

       else   if(iYear>maxYear)
        {
            return  false;
        }
        SimpleDateFormat sdf = null;

        sdf = new SimpleDateFormat("MM/yyyy",Locale.US );
        sdf.setLenient(false);
        try {

            // Both strings become the first day of their month, so a card expiring in the current
            // month compares equal and counts as valid. The yyyy pattern reads a year as written,
            // so a two-digit year such as 27 means year 27 and fails.
            Date expiryDateTime = sdf.parse(dateArry[0]+"/"+dateArry[1]);
            Date currentDateTime = sdf.parse(mMonth+"/"+ mYear);

            Logger.log("now " + currentDateTime);
            Logger.log("expiry.equals(new Date()"+ expiryDateTime.equals(currentDateTime));
            Logger.log("expiry.after(new Date()"+ expiryDateTime.after(currentDateTime));
            if (expiryDateTime.after(currentDateTime) || expiryDateTime.equals(currentDateTime)) {
                isValid = true;
            }

        }
        catch (ParseException e) {
            e.printStackTrace();
            return false;
        }



        return isValid;
    }

}
