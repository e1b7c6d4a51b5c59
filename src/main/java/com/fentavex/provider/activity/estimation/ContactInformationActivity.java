/*
 * Collects the customer's contact and address details for an estimate form passed in through the
 * intent, then forwards it to a review or scheduling screen. On start it loads the company's
 * customers from the server to offer as email and phone suggestions. Picking one fills the names
 * and phone and loads that customer's saved addresses and cards. The address can come from a
 * saved-address spinner, from Places autocomplete followed by a place fetch, or from the device's
 * last location. These paths share the address fields, the latitude/longitude strings and the
 * autocompleteEnabled and useSelectedAddress flags. On proceed, validateForm must pass before
 * submitForm copies the fields into the submission and picks the next screen.
 */
package com.fentavex.provider.activity.estimation;

import com.google.android.gms.common.api.ApiException;

import base.BaseActivity;

import util.FormatUtils;
import util.KeyboardUtils;
import util.Logger;

import app.ui.PreferenceStore;

import net.ellazo.ProviderApi;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.model.AddressInfo;
import com.fentavex.provider.model.CustomerAddress;
import com.fentavex.provider.model.CustomerList;
import com.fentavex.provider.model.CustomerListItems;
import com.fentavex.provider.model.ServiceFormSubmission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Screen state is shared between network callbacks, Places task listeners and view listeners,
 * which all run back on this activity; the raw lists are cast to their model types where they are
 * read.
 */
public class ContactInformationActivity extends BaseActivity {
    /**
     * CustomerListItems from the customer-list call; the email and phone click listeners search it
     * by exact text match.
     */
    private List companyCustomers = new ArrayList<>();
    /**
     * AddressInfo entries for the chosen customer; spinner position p maps to index p - 1 because
     * position 0 is the "Select Address" placeholder.
     */
    private List addressList = new ArrayList<>();
    /**
     * Replaced on each address load and handed to the scheduling screen as a parcelable list
     * extra.
     */
    private List creditCardList = new ArrayList<>();
    /**
     * True only while a real spinner entry (position > 0) is selected; submitForm then takes the
     * address id and coordinates from that saved entry instead of latitude/longitude.
     */
    private boolean useSelectedAddress = false;
    /**
     * Read from the intent in onCreate before setupListeners dereferences it; mutated in
     * submitForm and forwarded to the next screen.
     */
    private ServiceFormSubmission formSubmission;
    private PlacesClient placesClient;
    /**
     * Cleared when a prediction is clicked so the setText calls during the place fill do not start
     * new prediction requests; set back to true by DismissDropDownTask or by onPlaceError.
     */
    private boolean autocompleteEnabled = true;
    @BindView(R.id.edtFirstName)
    AppCompatEditText edtFirstName;
    @BindView(R.id.edtLastName)
    AppCompatEditText edtLastName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnProceed)
    AppCompatButton btnProceed;
    @BindView(R.id.spnAddress)
    AppCompatSpinner spnAddress;
    @BindView(R.id.txtContactInformation)
    AppCompatTextView txtContactInformation;
    @BindView(R.id.edtAddress)
    AppCompatAutoCompleteTextView edtAddress;
    @BindView(R.id.edtAddressLineTwo)
    AppCompatAutoCompleteTextView edtAddressLineTwo;
    @BindView(R.id.edtCity)
    AppCompatEditText edtCity;
    @BindView(R.id.edtEmailAddress)
    AppCompatAutoCompleteTextView edtEmailAddress;
    @BindView(R.id.edtPhoneNumber)
    AppCompatAutoCompleteTextView edtPhoneNumber;
    @BindView(R.id.edtState)
    AppCompatEditText edtState;
    @BindView(R.id.edtZipcode)
    AppCompatEditText edtZipcode;
    @BindView(R.id.imageCurrentLoation)
    AppCompatImageView imageCurrentLoation;
    @BindView(R.id.txtAddress)
    AppCompatTextView txtAddress;

    /**
     * Injected in onCreate; a ProviderApi is created from it for each server call.
     */
    @Inject
    Retrofit apiClient;
    @Inject
    PreferenceStore prefs;
    private String lastPhone;
    /**
     * Stays 0 until a customer is picked from the email or phone suggestions, and then keeps the
     * last picked id even if the fields are edited afterward; it is sent as is in submitForm.
     */
    private int userId = 0;
    /**
     * Set to 1 by the phone key listener on delete and reset to 0 by the next onTextChanged, so
     * exactly one text change skips the dash insertion.
     */
    private int backspacePressed = 0;
    /**
     * Location bias rectangle used by every prediction request the AutocompleteWatcher builds;
     * static, so all instances share it.
     */
    private static final RectangularBounds sydneyBounds = RectangularBounds.newInstance(new LatLng(-33.88049, 151.184363), new LatLng(-33.858754, 151.229596));
    /**
     * Kept as strings and parsed with Double.parseDouble in submitForm, so anything stored here
     * must be a parseable decimal; String.valueOf of a double satisfies that, and "0.0" stands
     * until a place or location is found.
     */
    private String latitude="0.0";
    private String longitude="0.0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_contact_information;
    }

    /**
     * Only the proceed button is bound; validateForm shows its own error message, so a failed
     * check just ends the click.
     */
    @OnClick(R.id.btnProceed)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnProceed:
                if (validateForm())
                    submitForm();
                break;
        }
    }

    /**
     * Order matters: views are bound and dependencies injected before loadCompanyCustomers uses
     * apiClient and prefs, and Places is initialized before createClient and before the
     * AutocompleteWatcher sends requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectContactInformationActivity(this);
        formSubmission = getIntent().getParcelableExtra("EXTRA_FORM_SUBMISSION");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.contact_information));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        btnProceed.setTypeface(btnProceed.getTypeface(), Typeface.BOLD);
        // Attached before setupListeners prefills the phone, so a prefilled number also passes
        // through the dash watcher.
        edtPhoneNumber.addTextChangedListener(phoneFormatWatcher);
        Places.initialize(getApplicationContext(), getString(R.string.google_api_key));
        placesClient = Places.createClient(this);
        loadCompanyCustomers();
        setupListeners();
    }
    /**
     * Fetches the saved addresses and cards for one customer id and rebuilds the spinner with a
     * placeholder at position 0 followed by one label per address.
     */
    private void loadAddresses(int userId) {
        showProgress();
        String auth = prefs.getString("AUTH_TOKEN", "");
        ProviderApi collectorApi = apiClient.create(ProviderApi.class);
        // The device's time zone ID is sent with the stored auth token; an empty token is sent if
        // none is stored.
        collectorApi.getUserAddressCard(auth, TimeZone.getDefault().getID(), userId).enqueue(new Callback<CustomerAddress>() {
            @Override
            public void onFailure(Call<CustomerAddress> call, Throwable t) {
                hideProgress();
            }

            @Override
            public void onResponse(Call<CustomerAddress> call, Response<CustomerAddress> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    addressList = response.body().getAddressList();
                    creditCardList = response.body().getCreditCardList();
                    // The last customer's addresses and choice go, whatever this one has.
                    useSelectedAddress = false;
                    spnAddress.setVisibility(View.GONE);
                    // With no saved addresses the spinner stays hidden and the address must be
                    // typed, autocompleted or located.
                    if (addressList.size() > 0) {
                        spnAddress.setVisibility(View.VISIBLE);
                        List<String> items = new ArrayList<>();
                        items.add("Select Address");
                        for (Object aAddressList : addressList) {
                            AddressInfo loadAddressList = (AddressInfo) aAddressList;
                            // Line two is added only when non-null and non-empty; e.g. line1 "12
                            // Oak St", line2 "" gives "12 Oak St, Austin, TX, 78701", while line2
                            // "Apt 4" gives "12 Oak St, Apt 4, Austin, TX, 78701".
                            items.add((loadAddressList.getUaLine2() == null ? loadAddressList.getUaLine1() : !loadAddressList.getUaLine2().isEmpty() ? loadAddressList.getUaLine1() + ", " + loadAddressList.getUaLine2() : loadAddressList.getUaLine1()) + ", " + loadAddressList.getUaCity() + ", " + loadAddressList.getUaState() + ", " + loadAddressList.getUaZipCode());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter(ContactInformationActivity.this, android.R.layout.simple_spinner_dropdown_item, items);
                        spnAddress.setAdapter(adapter);
                    }
                }
            }
        });
    }

    /**
     * Requests only the address components and coordinates of the chosen prediction; progress
     * shown here is hidden by onPlaceFetched or onPlaceError, whichever runs.
     */
    private void fetchPlace(String placeId) {
        showProgress();
        final List<Place.Field> placeFields = Arrays.asList(Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG);
        final FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields)
                .build();
        placesClient.fetchPlace(request)
                .addOnSuccessListener(this::onPlaceFetched)
                .addOnFailureListener(this::onPlaceError);
    }

    /**
     * Builds two suggestion lists from the same customers, one of emails and one of raw stored
     * phone numbers, in matching order, and sets them as the dropdowns of the email and phone
     * fields.
     */
    private void loadCompanyCustomers() {
        showProgress();
        String auth = prefs.getString("AUTH_TOKEN", "");
        ProviderApi collectorApi = apiClient.create(ProviderApi.class);
        collectorApi.getScheduleCustomerList(auth, TimeZone.getDefault().getID()).enqueue(new Callback<CustomerList>() {
            @Override
            public void onFailure(Call<CustomerList> call, Throwable t) {
                hideProgress();
            }

            @Override
            public void onResponse(Call<CustomerList> call, Response<CustomerList> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    companyCustomers = response.body().getCompanyCustomer();
                    // An empty customer list leaves both fields without suggestions; manual entry
                    // still works.
                    if (companyCustomers.size() > 0) {
                        List<String> userEmails = new ArrayList<>();
                        List<String> userPhones = new ArrayList<>();
                        for (Object item : companyCustomers) {
                            CustomerListItems customer = (CustomerListItems) item;
                            userEmails.add(customer.getuEmail());
                            userPhones.add(customer.getuPhoneNumber());
                        }
                        ArrayAdapter adapter = new ArrayAdapter(ContactInformationActivity.this, android.R.layout.simple_spinner_dropdown_item, userEmails);
                        edtEmailAddress.setAdapter(adapter);
                        ArrayAdapter<String> phoneAdapter = new ArrayAdapter<String>(ContactInformationActivity.this, android.R.layout.simple_spinner_dropdown_item, userPhones);
                        edtPhoneNumber.setAdapter(phoneAdapter);
                    }
                }
            }
        });
    }

    /**
     * Copies the validated fields into the submission, chooses where the coordinates come from,
     * and starts the next screen with the submission attached.
     */
    private void submitForm() {
        formSubmission.setUserId(userId);
        formSubmission.setUserFirstName(edtFirstName.getText().toString());
        formSubmission.setUserLastName(edtLastName.getText().toString());
        formSubmission.setUserEmailAddress(edtEmailAddress.getText().toString());
        // Spaces and dashes are stripped before storing, e.g. "555-123-4567" becomes "5551234567".
        formSubmission.setUserPhoneNumber(edtPhoneNumber.getText().toString().replace(" ", "").replace("-", ""));
        formSubmission.setUserFirstAddressLine(edtAddress.getText().toString());
        formSubmission.setUserSecondAddressLine(edtAddressLineTwo.getText().toString());
        formSubmission.setUserCity(edtCity.getText().toString());
        formSubmission.setUserState(edtState.getText().toString());
        // Kept as typed, so a leading zero or a ZIP+4 dash stays. validateForm checks only that it
        // is not empty.
        formSubmission.setUserZipCode(edtZipcode.getText().toString());
        // The saved address at spinner position - 1 supplies the id and coordinates; a null
        // latitude or longitude becomes 0.0, otherwise the string is parsed with Double.valueOf.
        if (useSelectedAddress) {
            formSubmission.setUserAddressId(((AddressInfo) addressList.get(spnAddress.getSelectedItemPosition() - 1)).getUaUId());
            formSubmission.setUserLongitude(((AddressInfo) addressList.get(spnAddress.getSelectedItemPosition() - 1)).getUaLng() == null ? 0.0 : Double.valueOf(((AddressInfo) addressList.get(spnAddress.getSelectedItemPosition() - 1)).getUaLng()));
            formSubmission.setUserLatitude(((AddressInfo) addressList.get(spnAddress.getSelectedItemPosition() - 1)).getUaLat()==null ? 0.0 : Double.valueOf(((AddressInfo) addressList.get(spnAddress.getSelectedItemPosition() - 1)).getUaLat()));
        }else
        {
            // Without a saved address the coordinates come from the last place fetch or device
            // location, or stay 0.0 if neither happened.
            formSubmission.setUserLatitude(Double.parseDouble(latitude));
            formSubmission.setUserLongitude(Double.parseDouble(longitude));
        }
        Intent intent;
        // The next screen depends only on estimate type, in both the update and new-estimate
        // branches: type 1 or 2 opens ServiceReviewActivity with the submission, any other type
        // opens ScheduleAppoinmentActivity with the submission and the loaded card list.
        if (formSubmission.isEstimateUpdate()) {
            if (formSubmission.getEstimateType() == 1|| formSubmission.getEstimateType() == 2) {
                intent = new Intent(ContactInformationActivity.this, ServiceReviewActivity.class);
                intent.putExtra("EXTRA_FORM_SUBMISSION", formSubmission);
            } else {
                intent = new Intent(ContactInformationActivity.this, ScheduleAppoinmentActivity.class)
                        .putExtra("EXTRA_FORM_SUBMISSION", formSubmission)
                        .putParcelableArrayListExtra("EXTRA_CARD_LIST", (ArrayList<? extends Parcelable>) creditCardList);
            }
        } else {
            if (formSubmission.getEstimateType() == 1|| formSubmission.getEstimateType() == 2) {
                intent = new Intent(ContactInformationActivity.this, ServiceReviewActivity.class);
                intent.putExtra("EXTRA_FORM_SUBMISSION", formSubmission);
            } else {
                intent = new Intent(ContactInformationActivity.this, ScheduleAppoinmentActivity.class)
                        .putExtra("EXTRA_FORM_SUBMISSION", formSubmission)
                        .putParcelableArrayListExtra("EXTRA_CARD_LIST", (ArrayList<? extends Parcelable>) creditCardList);
            }
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Home finishes this screen; the location item starts a lookup of the device's
            // position.
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_current_location:
                requestCurrentLocation();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the action_current_location item handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_location, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /** Fills the address fields from the device's last known position, reverse geocoded. */
    @SuppressLint("MissingPermission")
    private void requestCurrentLocation() {
        // Without fine location permission it asks for it and returns without a lookup, so the
        // menu item must be tapped again once the permission is granted.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 4);
            return;
        }
        // Registering with the activity ties the listener to this activity's lifecycle; a null
        // location means the provider had no last position, and the user sees a generic error.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, location -> {
            if (location == null) {
                showMessage(getString(R.string.something_went_wrong));
                return;
            }
            // Coordinates are saved before geocoding, so they reach submitForm even when the
            // geocoder fails or finds nothing.
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            try {
                // Asks for at most one address, in US locale; a null or empty result leaves the
                // fields untouched without a message, while an IOException shows the generic
                // error.
                List<Address> found = new Geocoder(this, Locale.US).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found == null || found.isEmpty()) return;
                Address address = found.get(0);
                edtAddress.setText(FormatUtils.orEmpty(address.getSubThoroughfare()) + " " + FormatUtils.orEmpty(address.getThoroughfare()));
                edtCity.setText(address.getLocality());
                edtState.setText(address.getAdminArea());
                edtZipcode.setText(address.getPostalCode());
            } catch (IOException e) {
                showMessage(getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, whose message is shown
     * once; it returns true only when every check passes. Last name and address line two are not
     * required, and either email or phone is enough.
     */
    private boolean validateForm() {
        String errorMsg = "";
        // Trimmed and with spaces removed before the emptiness and validity checks below.
        String phoneNumber = edtPhoneNumber.getText().toString().trim().replace(".-()","").replace(" ","");
        if (TextUtils.isEmpty(edtFirstName.getText().toString())) {
            errorMsg = getString(R.string.enter_your_first_name);
        } else if (TextUtils.isEmpty(edtEmailAddress.getText().toString()) && TextUtils.isEmpty(phoneNumber)) {
            errorMsg = getString(R.string.enter_your_email_or_phone_number);
        } else if (edtEmailAddress.getText().toString().length() > 0 && !FormatUtils.isValidEmail(edtEmailAddress.getText().toString())) {
                errorMsg = getString(R.string.enter_valid_email);
        } else if (edtPhoneNumber.getText().toString().length() > 0 && !FormatUtils.isValidPhone(phoneNumber)) {
            errorMsg = getString(R.string.enter_valid_phone);
        } else if (edtAddress.getText().toString().length() == 0 || edtCity.getText().toString().length() == 0) {
            errorMsg = getString(R.string.provide_complete_address);
        } else if (edtState.getText().toString().length() == 0) {
            errorMsg = getString(R.string.please_enter_state);
        } else if (edtZipcode.getText().toString().length() == 0) {
            errorMsg = getString(R.string.please_enter_zipcode);
        } else {
            return true;
        }
        showMessage(errorMsg);
        return false;
    }

    /**
     * Fills the address fields from the fetched place, matching each component only by the first
     * entry in its type list. The street line is built from a street_number followed by a route,
     * e.g. "1600" then "Main St" gives "1600 Main St"; the state takes the short name of
     * administrative_area_level_1 or postal_town, whichever comes last.
     */
    private void onPlaceFetched(final FetchPlaceResponse response) {
        hideProgress();
        final Place place = response.getPlace();
        Logger.log("errroe","address comp :"+place.getAddressComponents().asList());
        // Available because LAT_LNG was among the fields requested in fetchPlace.
        latitude=String.valueOf(place.getLatLng().latitude);
        longitude=String.valueOf(place.getLatLng().longitude);
        final List<AddressComponent> address = place.getAddressComponents().asList();
        final StringBuilder streetAddress = new StringBuilder("");
        for (int i = 0; i < address.size(); i++) {
            if (address.get(i).getTypes().get(0).equals("street_number")) {
                streetAddress.append(address.get(i).getName());
                edtAddress.dismissDropDown();
            }
            if (address.get(i).getTypes().get(0).equals("route")) {
                streetAddress.append(" ").append(address.get(i).getName());
                // This setText runs while autocompleteEnabled is false, so the watcher sends no
                // new prediction request for the filled text.
                edtAddress.setText(streetAddress.toString());
                edtAddress.setSelection(edtAddress.getText().length());
                edtAddress.dismissDropDown();
            }
            if (address.get(i).getTypes().get(0).equals("locality")) {
                edtCity.setText(address.get(i).getName());
            }

            if (address.get(i).getTypes().get(0).equals("postal_code")) {
                edtZipcode.setText(address.get(i).getName());
            }

            if (address.get(i).getTypes().get(0).equals("administrative_area_level_1") || address.get(i).getTypes().get(0).equals("postal_town")) {
                edtState.setText(address.get(i).getShortName());
            }

        }

        // Posted so it runs after the UI work queued by the setText calls above; it closes any
        // reopened dropdown and only then re-enables autocomplete.
        edtAddress.post(new DismissDropDownTask(this));
        KeyboardUtils.hideKeyboard(this);
    }


    /**
     * Re-enabling autocomplete here matters, since no DismissDropDownTask is posted on failure;
     * only ApiException details are logged, and the user sees no message.
     */
    private void onPlaceError(Exception exception) {
        hideProgress();
        autocompleteEnabled = true;
        if (exception instanceof ApiException) {
            final ApiException apiException = (ApiException) exception;
            Logger.log("status Code " + apiException.getStatusCode());
            Logger.log("status Text " + apiException.getMessage());
        }
    }

    /**
     * Locks or unlocks the five address fields together, so they cannot be edited while a saved
     * address, whose id is submitted, is selected.
     */
    private void setAddressFieldsEnabled(boolean enabled) {
        edtAddress.setEnabled(enabled);
        edtAddressLineTwo.setEnabled(enabled);
        edtCity.setEnabled(enabled);
        edtState.setEnabled(enabled);
        edtZipcode.setEnabled(enabled);
    }

    /**
     * Prefills the fields when updating an existing estimate, then wires customer lookup, the
     * saved-address spinner and address autocomplete; one session token is shared by every
     * prediction request from this screen.
     */
    private void setupListeners() {
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        if (formSubmission.isEstimateUpdate()) {
            edtEmailAddress.setText(formSubmission.getUserEmailAddress());
            // A stored number that already has a dash is shown as is; otherwise it is formatted by
            // FormatUtils.
            edtPhoneNumber.setText(formSubmission.getUserPhoneNumber().contains("-")?formSubmission.getUserPhoneNumber():FormatUtils.formatPhoneNumber(formSubmission.getUserPhoneNumber()));
            edtFirstName.setText(formSubmission.getUserFirstName());
            edtLastName.setText(formSubmission.getUserLastName());
            edtAddress.setText(formSubmission.getUserFirstAddressLine());
            edtAddressLineTwo.setText(formSubmission.getUserSecondAddressLine());
            edtCity.setText(formSubmission.getUserCity());
            edtState.setText(formSubmission.getUserState());
            // Like the other fields, the zip is filled in only when an existing estimate is being
            // updated.
            edtZipcode.setText(formSubmission.getUserZipCode());
        }
        // Finds the first customer whose email equals the field text, then fills the id, names and
        // formatted phone (when non-empty) and loads that customer's addresses; with no match,
        // nothing changes except that the keyboard is hidden.
        edtEmailAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < companyCustomers.size(); i++) {
                    if (edtEmailAddress.getText().toString().equals(((CustomerListItems) companyCustomers.get(i)).getuEmail())) {
                        userId = ((CustomerListItems) companyCustomers.get(i)).getuId();
                        edtFirstName.setText(((CustomerListItems) companyCustomers.get(i)).getuFirstName());
                        if(((CustomerListItems) companyCustomers.get(i)).getuPhoneNumber()!=null&&!((CustomerListItems) companyCustomers.get(i)).getuPhoneNumber().isEmpty())
                            edtPhoneNumber.setText(FormatUtils.formatPhoneNumber(((CustomerListItems) companyCustomers.get(i)).getuPhoneNumber()));
                        edtLastName.setText(((CustomerListItems) companyCustomers.get(i)).getuLastName());
                        loadAddresses(((CustomerListItems) companyCustomers.get(i)).getuId());
                        break;
                    }
                }
                KeyboardUtils.hideKeyboard(ContactInformationActivity.this);
            }
        });
        edtPhoneNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < companyCustomers.size(); i++) {
                    // Compares the field text with the raw stored number from the suggestion list;
                    // the formatted setText that follows passes through the phone dash watcher.
                    if (edtPhoneNumber.getText().toString().equals(((CustomerListItems) companyCustomers.get(i)).getuPhoneNumber())) {
                        userId = ((CustomerListItems) companyCustomers.get(i)).getuId();
                        edtFirstName.setText(((CustomerListItems) companyCustomers.get(i)).getuFirstName());
                        if(((CustomerListItems) companyCustomers.get(i)).getuPhoneNumber()!=null&&!((CustomerListItems) companyCustomers.get(i)).getuPhoneNumber().isEmpty())
                        edtPhoneNumber.setText(FormatUtils.formatPhoneNumber(((CustomerListItems) companyCustomers.get(i)).getuPhoneNumber()));
                        edtLastName.setText(((CustomerListItems) companyCustomers.get(i)).getuLastName());
                        loadAddresses(((CustomerListItems) companyCustomers.get(i)).getuId());
                        break;
                    }
                }
                KeyboardUtils.hideKeyboard(ContactInformationActivity.this);
            }
        });
        spnAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so real entries start at 1 and map to addressList
                // index position - 1.
                if (position > 0) {
                    useSelectedAddress = true;
                    edtAddress.setText(((AddressInfo) addressList.get(position - 1)).getUaLine1());
                    edtAddressLineTwo.setText(((AddressInfo) addressList.get(position - 1)).getUaLine2());
                    edtCity.setText(((AddressInfo) addressList.get(position - 1)).getUaCity());
                    edtState.setText(((AddressInfo) addressList.get(position - 1)).getUaState());
                    edtZipcode.setText(((AddressInfo) addressList.get(position - 1)).getUaZipCode());
                    setAddressFieldsEnabled(false);
                } else {
                    // Choosing the placeholder clears and unlocks the address fields and returns
                    // coordinates to latitude/longitude.
                    useSelectedAddress = false;
                    setAddressFieldsEnabled(true);
                    edtAddress.setText("");
                    edtAddressLineTwo.setText("");
                    edtCity.setText("");
                    edtState.setText("");
                    edtZipcode.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Attached after the prefill above, so the prefilled address does not start a prediction
        // request.
        edtAddress.addTextChangedListener(new AutocompleteWatcher(this, token));
    }

    // Appends a dash after each group of three digits unless the last key was backspace
    TextWatcher phoneFormatWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //Not Used
        }

        // The key listener is set again on each change and records a delete press. Without delete,
        // a dash is appended when length + 1 is a multiple of 4 and at most one dash exists: "555"
        // becomes "555-", and "555-123" becomes "555-123-", but not later. After a delete, e.g.
        // "555-" to "555", the flag skips the insertion once, so the dash is not put back.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (edtPhoneNumber.getText().toString().split("-").length > 0) {

                edtPhoneNumber.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            backspacePressed = 1;
                        }
                        return false;
                    }
                });
                if (backspacePressed == 0) {
                    if ((edtPhoneNumber.getText().length() + 1) % 4 == 0 && edtPhoneNumber.getText().toString().split("-").length <= 2) {
                        // setText re-enters this watcher, but the new length (e.g. 4 for "555-")
                        // fails the modulo test, so it does not loop.
                        edtPhoneNumber.setText(edtPhoneNumber.getText() + "-");
                        edtPhoneNumber.setSelection(edtPhoneNumber.getText().length());
                    }
                    lastPhone = edtPhoneNumber.getText().toString();
                } else {
                    lastPhone = edtPhoneNumber.getText().toString();
                    backspacePressed = 0;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //Not Used
        }
    };

    /**
     * Kept static, holding its activity in a field; each change of the address text may send one
     * prediction request whose results replace the dropdown.
     */
    private static class AutocompleteWatcher implements TextWatcher {
        private final ContactInformationActivity contactActivity;
        private final AutocompleteSessionToken sessionToken;

        AutocompleteWatcher(final ContactInformationActivity contactActivity, final AutocompleteSessionToken sessionToken) {
            this.contactActivity = contactActivity;
            this.sessionToken = sessionToken;
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            //Not Used
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            final String request = s.toString();
            // Requests start at the second character and are skipped while a prediction's place is
            // being fetched and filled in.
            if (request.length() > 1 && contactActivity.autocompleteEnabled) {
                final FindAutocompletePredictionsRequest req = FindAutocompletePredictionsRequest.builder()
                        .setLocationBias(sydneyBounds)
                        .setCountry("us")
                        .setTypeFilter(TypeFilter.ADDRESS)
                        .setSessionToken(sessionToken)
                        .setQuery(request)
                        .build();
                contactActivity.placesClient.findAutocompletePredictions(req)
                        .addOnSuccessListener(this::onPredictionsReceived)
                        .addOnFailureListener(AutocompleteWatcher::logPlaceError);
            }
        }

        /**
         * Builds display texts and place ids as parallel lists, so a dropdown position indexes the
         * matching id; each response installs a new click listener holding its own ids.
         */
        private void onPredictionsReceived(final FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
            final ArrayList<String> listItem = new ArrayList<>();
            final ArrayList<String> placeId = new ArrayList<>();
            for (final AutocompletePrediction autocompletePrediction : findAutocompletePredictionsResponse.getAutocompletePredictions()) {
                Logger.log("TAG" + autocompletePrediction.getPlaceId());
                Logger.log("TAG" + autocompletePrediction.getFullText(null).toString());
                placeId.add(autocompletePrediction.getPlaceId());
                listItem.add(autocompletePrediction.getFullText(null).toString());
            }
            final ArrayAdapter<String> dataAdapter = new ArrayAdapter(contactActivity, android.R.layout.simple_spinner_dropdown_item, listItem);
            // Threshold 1 lets the dropdown show for the short text that triggered the request.
            contactActivity.edtAddress.setThreshold(1);
            contactActivity.edtAddress.setAdapter(dataAdapter);
            contactActivity.edtAddress.showDropDown();
            contactActivity.edtAddress.setOnItemClickListener(new AutocompleteItemClickListener(this, placeId));
        }

        /**
         * Only ApiException failures are logged, with their status code; other failures pass
         * silently.
         */
        private static void logPlaceError(final Exception exception) {
            if (exception instanceof ApiException) {
                final ApiException apiException = (ApiException) exception;
                Log.e("TAG", "Place not found: " + apiException.getStatusCode());
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            //Not Used
        }
    }

    /**
     * Turns a clicked dropdown position into the place id from the response that filled that
     * dropdown, and starts the place fetch.
     */
    private static class AutocompleteItemClickListener implements AdapterView.OnItemClickListener {
        private final AutocompleteWatcher watcher;
        private final ArrayList<String> placeIds;

        AutocompleteItemClickListener(final AutocompleteWatcher watcher, final ArrayList<String> placeIds) {
            this.watcher = watcher;
            this.placeIds = placeIds;
        }

        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            final ContactInformationActivity contactActivity = watcher.contactActivity;
            // Cleared before the fetch so the fields set in onPlaceFetched do not trigger new
            // predictions; onPlaceFetched (through DismissDropDownTask) or onPlaceError turns it
            // back on.
            contactActivity.autocompleteEnabled = false;
            contactActivity.fetchPlace(placeIds.get(position).toString());
        }
    }

    /**
     * Run by posting to the address field after a place fill; closing the dropdown before turning
     * autocomplete back on keeps the filled text from reopening suggestions.
     */
    private static class DismissDropDownTask implements Runnable {
        private final ContactInformationActivity contactActivity;

        DismissDropDownTask(final ContactInformationActivity contactActivity) {
            this.contactActivity = contactActivity;
        }

        @Override
        public void run() {
            contactActivity.edtAddress.dismissDropDown();
            contactActivity.autocompleteEnabled = true;
        }
    }
}
