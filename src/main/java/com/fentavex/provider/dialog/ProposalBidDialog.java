/*
 * Shows a quote form for a proposal in a dialog, where the provider enters hours plus material,
 * labour and service costs, and submits them to the server. The constructor binds the views, fills
 * them from the proposal item, attaches listeners and shows the dialog. AmountWatcher keeps the
 * read-only total equal to the sum of the three cost fields, formatted with US grouping. A tap on
 * the update button validates the fields and calls submitQuote; a successful reply closes the
 * dialog, posts a text breakdown on the default EventBus and calls sendQuoteEmail, whose outcome
 * is only logged.
 */
package com.fentavex.provider.dialog;

import app.ui.PreferenceStore;

import net.ellazo.ProviderApi;

import util.FormatUtils;
import util.Logger;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fentavex.provider.R;
import com.fentavex.provider.model.EventMessage;
import com.fentavex.provider.model.ProposalDetailItems;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.User;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.TimeZone;

public class ProposalBidDialog {
	@BindView(R.id.txt_header)
	TextView txtHeader;
	@BindView(R.id.txt_estimated_hours)
	TextView txtEstimatedHours;
	@BindView(R.id.edt_estimate_hours)
	AppCompatEditText edtEstimateHours;
	@BindView(R.id.txt_proposal_breakdown)
	TextView txtProposalBreakdown;
	@BindView(R.id.txt_material_cost)
	TextView txtMaterialCost;
	@BindView(R.id.edt_material_cost)
	AppCompatEditText edtMaterialCost;
	@BindView(R.id.txt_labour)
	TextView txtLabour;
	@BindView(R.id.edt_labour)
	AppCompatEditText edtLabour;
	@BindView(R.id.txt_service_cost)
	TextView txtServiceCost;
	@BindView(R.id.edt_service_cost)
	AppCompatEditText edtServiceCost;
	@BindView(R.id.txt_total_cost)
	TextView txtTotalCost;
	@BindView(R.id.edt_total_cost)
	AppCompatEditText edtTotalCost;
	@BindView(R.id.btn_update)
	AppCompatButton btnUpdate;

	/**
	 * Used for every toast, string lookup and the progress dialog.
	 */
	private Context context;
	/**
	 * Server message from the last quote reply; it stays empty if the reply body is null.
	 */
	private String message = "";
	/**
	 * Item id as a string; it is sent in the quote request and turned back into an int for the
	 * email call.
	 */
	private String proposalId = "";
	private Retrofit apiProvider;
	private PreferenceStore preferences;
	private ProposalDetailItems items;
	private Dialog dialog;
	/**
	 * Used only for the breakdown text; the pattern needs no integer digit, so 0 formats as ".00"
	 * and 1500 as "1,500.00".
	 */
	private DecimalFormat decimalFormat;
	private String breakdown;
	/**
	 * Built in populateFields before any watcher exists, and used to format the total field.
	 */
	private NumberFormat numberFormat;

	public ProposalBidDialog(Context context, Retrofit apiProvider, PreferenceStore preferences, ProposalDetailItems items) {
		this.context = context;
		this.proposalId = String.valueOf(items.getPpId());
		this.apiProvider = apiProvider;
		this.preferences = preferences;
		this.items = items;
		decimalFormat = new DecimalFormat("#,###.00");
		dialog = new Dialog(context);
		// Android accepts the no-title request only before setContentView, so this order is
		// required.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_bid);
		// Fills the @BindView fields from the dialog's content view; everything below reads those
		// fields, so binding must come first.
		ButterKnife.bind(this, dialog);
		populateFields(dialog, items);

		// Set after binding, this listener replaces the one the binding attached to the same
		// button, so validation and submission run from here.
		btnUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String edtHours = edtEstimateHours.getText().toString();
				String serviceCost = edtServiceCost.getText().toString();
				String materialCost = edtMaterialCost.getText().toString();
				String labourCost = edtLabour.getText().toString();
				// The total is shown with grouping commas, e.g. "1,500.00", so they are removed to
				// give "1500.00" for parsing and storage.
				String totalCost = edtTotalCost.getText().toString().replace(",","");
				// The item is updated with raw field text before any check, so rejected input
				// still ends up in the caller's object.
				items.setQuoteTotalCost(totalCost);
				items.setQuoteLabourCost(labourCost);
				items.setQuoteMaterialCost(materialCost);
				items.setQuoteServiceCost(serviceCost);
				items.setQuoteProposalHours(edtHours);
				float price;
				if(totalCost.length() == 0) {
					price = 0;
				}else {
					price = Float.parseFloat(totalCost);
				}
				// A lone dot gets past the emptiness checks but is not a number, so it is caught
				// here with the same message the parse failure uses.
				if(edtHours.equals(".") || serviceCost.equals(".") || materialCost.equals(".") || labourCost.equals(".")){
					Toast.makeText(context, context.getString(R.string.enter_a_valid_negative), Toast.LENGTH_SHORT).show();
				}else{
					try {
						// Only the first failing check is shown: hours "0" gives the zero-hours
						// toast, hours "2" with all costs empty asks for a cost, a total of
						// 1,000,000.00 parses to 1000000 and is rejected, and 0.50 is rejected as
						// below 1.
						if (edtHours.length() == 0) {
							Toast.makeText(context, context.getString(R.string.hours_cannot_be_empty), Toast.LENGTH_SHORT).show();
						} else if(Float.parseFloat(edtHours) <= 0){
							Toast.makeText(context, "Hours cannot be zero", Toast.LENGTH_SHORT).show();
						}else if (serviceCost.length() == 0 && materialCost.length() == 0 && labourCost.length() == 0) {
							Toast.makeText(context, context.getString(R.string.enter_any_cost), Toast.LENGTH_SHORT).show();
						} else if (price >= 1000000) {
							Toast.makeText(context, context.getString(R.string.total_cost_should_not_greater_than), Toast.LENGTH_SHORT).show();
						} else if (price < 1) {
							Toast.makeText(context, context.getString(R.string.quote_greater_than_zero), Toast.LENGTH_SHORT).show();
						} else {
							submitQuote();
						}
					}catch (NumberFormatException e) {
						Toast.makeText(context, context.getString(R.string.enter_a_valid_negative), Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					}
				}
			}
		});
		// Registered after populateFields, so prefilled values trigger no recompute and the stored
		// total is shown as saved.
		edtMaterialCost.addTextChangedListener(new AmountWatcher(edtMaterialCost));
		edtLabour.addTextChangedListener(new AmountWatcher(edtLabour));
		edtServiceCost.addTextChangedListener(new AmountWatcher(edtServiceCost));
		dialog.show();
	}

	// Recomputes the total cost from the material, labour and service fields.
	private class AmountWatcher implements TextWatcher {
		private AmountWatcher(EditText editText) {
			this.editText = editText;
		}

		private EditText editText;
		public void afterTextChanged(Editable edt) {
			try {
				float materialCost = 0;
				if (edtMaterialCost.getText().toString().length() != 0)
					materialCost = Float.parseFloat(edtMaterialCost.getText().toString());
				float labourCost = 0;
				if (edtLabour.getText().toString().length() != 0)
					labourCost = Float.parseFloat(edtLabour.getText().toString());

				float serviceCost = 0;
				if (edtServiceCost.getText().toString().length() != 0)
					serviceCost = Float.parseFloat(edtServiceCost.getText().toString());

				float totalCost = materialCost + labourCost + serviceCost;

				// Material "1200" and labour "300" with service empty sum to 1500 and show
				// "1,500.00"; the float is widened to BigDecimal and rounded half-even to two
				// places.
				edtTotalCost.setText(numberFormat.format(new BigDecimal(totalCost)));
			}
			catch (Exception e){
				e.printStackTrace();
			}
		}
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}
	}



	@OnClick(R.id.btn_update)
	public void onViewClicked() {
	}

	private void submitQuote() {
		// Dismissed in both callbacks, so it stays up until the request finishes.
		ProgressDialog progressDialog = FormatUtils.createProgressDialog(context);
		progressDialog.show();

		String auth = preferences.getString("AUTH_TOKEN", "");
		String timeZoneId = TimeZone.getDefault().getID();

		// Empty cost fields are sent as "0", hours go as typed, and the total is sent exactly as
		// displayed, grouping commas included.
		String estimatedHrs = edtEstimateHours.getText().toString();
		String materialCost = edtMaterialCost.getText().toString().length() == 0 ? "0" : edtMaterialCost.getText().toString();
		String labourCost = edtLabour.getText().toString().length() == 0 ? "0" : edtLabour.getText().toString();
		String serviceCost = edtServiceCost.getText().toString().length() == 0 ? "0" : edtServiceCost.getText().toString();
		String totalCost = edtTotalCost.getText().toString();
		ProviderApi api = apiProvider.create(ProviderApi.class);
		// The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
		// main thread, so they may touch views.
		api.sendQuote(auth, timeZoneId, proposalId, materialCost, labourCost, totalCost, estimatedHrs, serviceCost).enqueue(new Callback<Token>() {
			@Override
			public void onResponse(Call<Token> call, Response<Token> response) {
				progressDialog.dismiss();
				try {
					if (response.isSuccessful()) {
						Token bidSuccess = response.body();
						if (bidSuccess != null) {
							message = bidSuccess.getMessage();
						}
						if (response.body() != null) {
							Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
							dialog.dismiss();
							// Built from the field contents after success; material "10" shows
							// "$10.00", and an empty field counts as 0 and shows "$.00".
							breakdown = "Estimated Hours : " + edtEstimateHours.getText().toString() + " hours " +
									"\n\nMaterial Cost   : $" + decimalFormat.format(edtMaterialCost.getText().toString().length() == 0 ? 0D : Double.valueOf(edtMaterialCost.getText().toString())) +
									"\nLabour Cost     : $" + decimalFormat.format(edtLabour.getText().toString().length() == 0 ? 0D : Double.valueOf(edtLabour.getText().toString())) +
									"\nService Cost    : $" + decimalFormat.format(edtServiceCost.getText().toString().length() == 0 ? 0D : Double.valueOf(edtServiceCost.getText().toString())) +
									"\n------------------------------" +
									"\nTotal Cost      : $" + decimalFormat.format(edtTotalCost.getText().toString().length() == 0 ? 0D : Double.valueOf(edtTotalCost.getText().toString().replace(",",""))) ;
							// Subscribers receive the breakdown text with a true flag; the email
							// request is made only after this post.
							EventBus.getDefault().post(new EventMessage(true, breakdown));
							sendQuoteEmail(Integer.valueOf(proposalId));
						} else {
							Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
						}
					} else {
						// A non-2xx reply gets a generic message and leaves the dialog open for
						// another try.
						Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<Token> call, Throwable t) {
				// On a network or conversion failure the dialog stays open with its values.
				progressDialog.dismiss();
				Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void sendQuoteEmail(int proposalId) {
		Gson gson = new Gson();
		// The signed-in user is read from a JSON string in preferences and supplies the id and
		// provider name for the mail request.
		User userBean = gson.fromJson(preferences.getString("USER_INFO", ""), User.class);
		ProviderApi api = apiProvider.create(ProviderApi.class);
		// Both callbacks only log, so the quote flow never depends on the mail request's result.
		api.sendPropertyProposalMail(preferences.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), "spQuote", userBean.getuId(),proposalId , userBean.getuProviderName()).enqueue(new Callback<Token>() {
			@Override
			public void onResponse(Call<Token> call, Response<Token> response) {
				if(response.isSuccessful()){
					if(response.body() != null){
						Logger.log("Proposal quote email successfully sent....");
					}else if(response.errorBody() != null){
						Logger.log("response.errorBody() "+response.errorBody().toString());
					}
				}else
					Logger.log("proposal quote email failed...");
			}
			public void onFailure(Call<Token> call, Throwable t) {
				Logger.log("proposal quote email failed.. "+t.getMessage());
			}
		});
	}

	/**
	 * Copies any saved quote values from the item into the fields and sets the header, then
	 * attaches the hours and total watchers, so prefilling triggers neither.
	 */
	private void populateFields(Dialog dialog, ProposalDetailItems items) {
		// Default-locale formatter with exactly two decimals and half-even rounding, e.g. 1234.5
		// gives "1,234.50" in an English locale.
		// US symbols whatever the device's locale, so the total's commas are only grouping.
		numberFormat =  NumberFormat.getInstance(Locale.US);
		numberFormat.setMinimumFractionDigits(2);
		numberFormat.setMaximumFractionDigits(2);
		numberFormat.setRoundingMode(RoundingMode.HALF_EVEN);
		// A null stored value becomes an empty field.
		edtTotalCost.setText(items.getQuoteTotalCost() != null ? String.valueOf(items.getQuoteTotalCost()) : "");
		edtLabour.setText(items.getQuoteLabourCost() != null ? String.valueOf(items.getQuoteLabourCost()) : "");
		edtMaterialCost.setText(items.getQuoteMaterialCost() != null ? String.valueOf(items.getQuoteMaterialCost()) : "");
		edtServiceCost.setText(items.getQuoteServiceCost() != null ? String.valueOf(items.getQuoteServiceCost()) : "");
		edtEstimateHours.setText(items.getQuoteProposalHours() != null ? String.valueOf(items.getQuoteProposalHours()) : "");
		txtHeader.setText("Quote for " + items.getDisplayPpId());
		edtEstimateHours.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Typing "1000" parses above 999.9, so the field is cleared with a toast; clearing
				// calls this method again with empty text, which the length check skips.
				String etdHours = edtEstimateHours.getText().toString();
				if (etdHours.length() > 0) {
					try {
						float hours = Float.parseFloat(etdHours);
						if (hours > 999.9f) {
							edtEstimateHours.setText("");
							Toast.makeText(context, "Hours should not greater that 999.9", Toast.LENGTH_SHORT).show();
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edtTotalCost.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only warns above 1,000,000 while the total changes; whether the quote is
				// accepted is decided at submit.
				if (s.toString().length() > 0) {
					try {
						double price = Double.parseDouble(edtTotalCost.getText().toString().replace(",",""));
						if (price > 1000000)
							Toast.makeText(context, context.getString(R.string.total_cost_should_not_greater_than), Toast.LENGTH_SHORT).show();
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The user cannot focus or type in the total, so only AmountWatcher writes it.
		edtTotalCost.setFocusable(false);
		edtTotalCost.setFocusableInTouchMode(false);
	}
}
