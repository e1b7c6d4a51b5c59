package com.fentavex.provider.activity.estimation;

import util.ApiErrorParser;
import util.Logger;

import android.view.View;

import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.Token;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.fentavex.provider.R;

/**
 * Applies the result of an existing-image delete to the screen and to the estimation details.
 */
class ExistingImageDeleteCallback implements Callback<Token> {
    final ConfirmExistingImageDeleteListener confirm;

    ExistingImageDeleteCallback(ConfirmExistingImageDeleteListener confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onFailure(Call<Token> call, Throwable t) {
        confirm.listener.activity.hideProgress();
        Logger.debug(t.getMessage());
    }

    @Override
    public void onResponse(Call<Token> call, Response<Token> response) {
        confirm.listener.activity.hideProgress();
        if (response.isSuccessful()) {
            if (response.body() != null) {
                confirm.listener.activity.showMessage(response.body().getMessage());
                confirm.listener.activity.hideProgress();
                // The view is hidden rather than removed, so the layout keeps its other views
                // without a rebuild.
                confirm.listener.view.setVisibility(View.GONE);
                // The entry at the stored index is overwritten with the "Deleted" marker rather
                // than removed. This leaves other positions unchanged, and showExistingImages
                // skips the marker.
                confirm.listener.images.set(confirm.listener.index,"Deleted");
                // Writes the marked list back so the estimation details reflect the deletion.
                confirm.listener.activity.getEstimationDetails().setImages(confirm.listener.images);
            } else if (response.errorBody() != null) {
                APIError error = ApiErrorParser.parse(response, confirm.listener.activity.retrofit);
                confirm.listener.activity.showMessage(error.message());
            }

        } else {
            // Any unsuccessful response shows the same generic message, whatever the server
            // returned.
            confirm.listener.activity.showMessage(confirm.listener.activity.getString(R.string.something_went_wrong));
        }
    }
}
