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

/**
 * Injection surface for every activity and fragment that receives dependencies. Each method fills
 * fields on an instance the caller already built and returns nothing, so it must run before the
 * screen first reads those fields. Adding a screen needs a method here and a matching override in
 * AppComponentImpl.
 */
public interface AppComponent
{
    /**
     * Each method declares one concrete class. A subclass still compiles, but only the members
     * wired for the declared class are set.
     */
    void injectChatActivity(ChatActivity obj);

    void injectContactInformationActivity(ContactInformationActivity obj);

    void injectEstimationDetailsActivity(EstimationDetailsActivity obj);

    void injectEstimationFragment(EstimationFragment obj);

    void injectEstimationUpdateActivity(EstimationUpdateActivity obj);

    void injectForgetPassword(ForgetPassword obj);

    void injectHomeActivity(HomeActivity obj);

    /**
     * The fully qualified parameter type is the same class as the import above, so the two
     * spellings are interchangeable.
     */
    void injectInvoiceDetailsActivity(com.fentavex.provider.activity.workorders.InvoiceDetailsActivity obj);

    void injectLoginActivity(LoginActivity obj);

    void injectNavigationActivity(com.fentavex.provider.activity.workorders.NavigationActivity obj);

    void injectPaymentInformationActivity(PaymentInformationActivity obj);

    void injectProcessPaymentActivity(com.fentavex.provider.activity.workorders.ProcessPaymentActivity obj);

    void injectProfileActivity(ProfileActivity obj);

    void injectProposalDetailsActivity(ProposalDetailsActivity obj);

    void injectProposalDispatchActivity(ProposalDispatchActivity obj);

    void injectProposalFragment(ProposalFragment obj);

    void injectScheduleAppoinmentActivity(ScheduleAppoinmentActivity obj);

    void injectServiceFormActivity(ServiceFormActivity obj);

    void injectServiceReviewActivity(ServiceReviewActivity obj);

    void injectServicesListActivity(ServicesListActivity obj);

    void injectSettingsActivity(SettingsActivity obj);

    void injectSplashActivity(SplashActivity obj);

    void injectBookingsFragment(BookingsFragment obj);

    void injectWalletHistoryActivity(WalletHistoryActivity obj);

    void injectWorkorderDetailsActivity(com.fentavex.provider.activity.workorders.WorkorderDetailsActivity obj);

    void injectWorkorderDispatchActivity(com.fentavex.provider.activity.workorders.WorkorderDispatchActivity obj);

    void injectWorkorderHistoryActivity(com.fentavex.provider.activity.workorders.WorkorderHistoryActivity obj);

    void injectWorkorderImageUpload(WorkorderImageUpload obj);

    void injectWorkorderRatingActivity(com.fentavex.provider.activity.workorders.WorkorderRatingActivity obj);

    void injectWorkorderSuccessActivity(com.fentavex.provider.activity.workorders.WorkorderSuccessActivity obj);
}
