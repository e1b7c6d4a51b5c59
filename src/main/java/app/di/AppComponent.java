/*
 * Declares one injection method for each screen. Each method takes an activity or fragment that
 * already exists and fills in its dependencies in place. AppComponentImpl implements the
 * interface, and its Builder is how a caller gets an instance. The methods return nothing, so a
 * screen has its injected values only after its own call has run. Most screens receive a Retrofit
 * and a PreferenceStore, and every screen injected through the same component shares those two
 * objects.
 */
package app.di;

import com.fentavex.provider.activity.ChatActivity;
import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.ProfileActivity;
import com.fentavex.provider.activity.SettingsActivity;
import com.fentavex.provider.activity.SplashActivity;
import com.fentavex.provider.activity.WalletHistoryActivity;
import com.fentavex.provider.activity.auth.ForgetPassword;
import com.fentavex.provider.activity.auth.LoginActivity;
import com.fentavex.provider.activity.estimation.ContactInformationActivity;
import com.fentavex.provider.activity.estimation.EstimationDetailsActivity;
import com.fentavex.provider.activity.estimation.EstimationUpdateActivity;
import com.fentavex.provider.activity.estimation.PaymentInformationActivity;
import com.fentavex.provider.activity.estimation.ScheduleAppoinmentActivity;
import com.fentavex.provider.activity.estimation.ServiceFormActivity;
import com.fentavex.provider.activity.estimation.ServiceReviewActivity;
import com.fentavex.provider.activity.estimation.ServicesListActivity;
import com.fentavex.provider.activity.proposal.ProposalDetailsActivity;
import com.fentavex.provider.activity.proposal.ProposalDispatchActivity;
import com.fentavex.provider.activity.workorders.InvoiceDetailsActivity;
import com.fentavex.provider.activity.workorders.NavigationActivity;
import com.fentavex.provider.activity.workorders.ProcessPaymentActivity;
import com.fentavex.provider.activity.workorders.WorkorderDetailsActivity;
import com.fentavex.provider.activity.workorders.WorkorderDispatchActivity;
import com.fentavex.provider.activity.workorders.WorkorderHistoryActivity;
import com.fentavex.provider.activity.workorders.WorkorderImageUpload;
import com.fentavex.provider.activity.workorders.WorkorderRatingActivity;
import com.fentavex.provider.activity.workorders.WorkorderSuccessActivity;
import com.fentavex.provider.fragments.BookingsFragment;
import com.fentavex.provider.fragments.EstimationFragment;
import com.fentavex.provider.fragments.ProposalFragment;

public interface AppComponent
{
    /**
     * The chat screen receives both shared objects. Calling this again for the same instance hands
     * over the same Retrofit and PreferenceStore, because the component caches them.
     */
    void injectChatActivity(ChatActivity activity);

    void injectContactInformationActivity(ContactInformationActivity activity);

    void injectEstimationDetailsActivity(EstimationDetailsActivity activity);

    /**
     * Fragments go through the same component as activities and receive the same shared instances.
     */
    void injectEstimationFragment(EstimationFragment fragment);

    void injectEstimationUpdateActivity(EstimationUpdateActivity activity);

    /**
     * The implementation hands this screen a Retrofit only, with no PreferenceStore.
     */
    void injectForgetPassword(ForgetPassword activity);

    void injectHomeActivity(HomeActivity activity);

    void injectInvoiceDetailsActivity(InvoiceDetailsActivity activity);

    void injectLoginActivity(LoginActivity activity);

    void injectNavigationActivity(NavigationActivity activity);

    /**
     * This screen receives only the PreferenceStore, so injecting it never causes the network
     * objects to be built.
     */
    void injectPaymentInformationActivity(PaymentInformationActivity activity);

    void injectProcessPaymentActivity(ProcessPaymentActivity activity);

    void injectProfileActivity(ProfileActivity activity);

    void injectProposalDetailsActivity(ProposalDetailsActivity activity);

    void injectProposalDispatchActivity(ProposalDispatchActivity activity);

    void injectProposalFragment(ProposalFragment fragment);

    void injectScheduleAppoinmentActivity(ScheduleAppoinmentActivity activity);

    void injectServiceFormActivity(ServiceFormActivity activity);

    void injectServiceReviewActivity(ServiceReviewActivity activity);

    void injectServicesListActivity(ServicesListActivity activity);

    void injectSettingsActivity(SettingsActivity activity);

    /**
     * Like the payment information screen, this one receives only the PreferenceStore and leaves
     * the network chain unbuilt.
     */
    void injectSplashActivity(SplashActivity activity);

    void injectBookingsFragment(BookingsFragment fragment);

    void injectWalletHistoryActivity(WalletHistoryActivity activity);

    void injectWorkorderDetailsActivity(WorkorderDetailsActivity activity);

    void injectWorkorderDispatchActivity(WorkorderDispatchActivity activity);

    void injectWorkorderHistoryActivity(WorkorderHistoryActivity activity);

    void injectWorkorderImageUpload(WorkorderImageUpload activity);

    void injectWorkorderRatingActivity(WorkorderRatingActivity activity);

    void injectWorkorderSuccessActivity(WorkorderSuccessActivity activity);
}
