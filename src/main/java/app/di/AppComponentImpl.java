/*
 * Builds the object graph behind AppComponent and fills screens from it. newBuilder returns a
 * Builder that must receive a NetworkModule and an AppModule; build checks both and passes them to
 * initialize. initialize wires the factories into seven memoizing providers without creating any
 * object yet. The first get on retrofitProvider builds, in this order, the logging interceptor,
 * cache directory, cache, OkHttp client, Gson and Retrofit, and later gets reuse those results.
 * The public inject methods forward to private ...Members methods, which pass the shared Retrofit
 * and PreferenceStore to each screen's injector class.
 */
package app.di;

import javax.inject.Provider;

import app.ui.PreferenceStore;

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

import retrofit2.Retrofit;

/**
 * DI Component binding activities and fragments
 */
public final class AppComponentImpl implements AppComponent
{
    /**
     * Memoized logging interceptor; the OkHttp client factory is the only code here that receives
     * it.
     */
    private Provider loggingInterceptorProvider;

    /**
     * Memoized cache directory. The cache factory captures this field's value when it is created,
     * so the field must be assigned before that factory.
     */
    private Provider cacheDirectoryProvider;

    /**
     * Memoized OkHttp cache, read only by the client factory. Because of the memoizing wrapper,
     * one component opens a single cache on the directory.
     */
    private Provider cacheProvider;

    /**
     * Memoized OkHttp client, consumed only by the Retrofit factory.
     */
    private Provider okHttpClientProvider;

    /**
     * Memoized Gson used by Retrofit's JSON converter.
     */
    private Provider gsonProvider;

    /**
     * Retrofit handed to every screen that takes one. The memoizing wrapper means all those
     * screens share one instance, and with it one OkHttp client and one cache.
     */
    private Provider retrofitProvider;

    /**
     * PreferenceStore shared by the screens. It depends only on AppModule, so resolving it never
     * touches the network providers.
     */
    private Provider preferencesProvider;

    /**
     * Only Builder.build calls this constructor, and it does so after checking that neither module
     * is null.
     */
    private AppComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam)
    {
        initialize(networkModuleParam, appModuleParam);
    }

    /**
     * The Builder constructor is private, so this method is the way to start building a component.
     */
    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Each factory keeps the provider references it receives, so a provider field must be assigned
     * before any factory that reads it is created. If the cache factory were created before
     * cacheDirectoryProvider was set, it would hold null and fail on its first get. Nothing is
     * built here: the create calls only store references, and DoubleCheck defers the work until
     * the first get.
     */
    private void initialize(final NetworkModule networkModuleParam,
            final AppModule appModuleParam)
    {
        // Each factory is passed through DoubleCheck.provider before being stored. The factories themselves
        // build a new object on every get, so whether screens share an instance depends on that
        // wrapping, not on the factories.
        this.loggingInterceptorProvider = dagger.internal.DoubleCheck.provider(
                LoggingInterceptorFactory
                        .create(networkModuleParam));
        this.cacheDirectoryProvider = dagger.internal.DoubleCheck.provider(
                CacheDirectoryFactory
                        .create(networkModuleParam));
        // Receives the memoized directory provider set just above, so the cache is opened on the
        // same File instance the component keeps.
        this.cacheProvider = dagger.internal.DoubleCheck.provider(
                OkHttpCacheFactory
                        .create(networkModuleParam, cacheDirectoryProvider));
        // Depends on the two providers assigned above. The client is built once, when Retrofit is
        // first requested.
        this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(
                OkHttpClientFactory
                        .create(networkModuleParam, loggingInterceptorProvider,
                                cacheProvider));
        this.gsonProvider = dagger.internal.DoubleCheck.provider(
                GsonFactory
                        .create(networkModuleParam));
        // Both of its inputs are already assigned, which makes this the last network provider in
        // the order.
        this.retrofitProvider = dagger.internal.DoubleCheck.provider(
                RetrofitFactory
                        .create(networkModuleParam, okHttpClientProvider,
                                gsonProvider));
        // Independent of NetworkModule and of every provider above, so its place in the order
        // makes no difference.
        this.preferencesProvider = dagger.internal.DoubleCheck.provider(
                PreferencesFactory
                        .create(appModuleParam));
    }

    /**
     * Takes preferences first, then Retrofit. On a fresh component the Retrofit get runs the whole
     * chain, so the screen that first needs Retrofit waits on the calling thread while the
     * interceptor, cache, client, Gson and Retrofit are created.
     */
    private ChatActivity injectChatActivityMembers(final ChatActivity instance)
    {
        // The raw Provider returns Object; the cast supplies the type the injector method expects.
        com.fentavex.provider.activity.ChatActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        com.fentavex.provider.activity.ChatActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        return instance;
    }

    /**
     * Injector method names differ between screens (injectApiClient here), but every Retrofit
     * argument comes from the same retrofitProvider.
     */
    private ContactInformationActivity injectContactInformationActivityMembers(final ContactInformationActivity instance)
    {
        com.fentavex.provider.activity.estimation.ContactInformationActivityInjector
                .injectApiClient(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.estimation.ContactInformationActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * Same pattern: one Retrofit and one PreferenceStore, both drawn from the memoized providers,
     * so the order of the two calls doesn't change which objects arrive.
     */
    private EstimationDetailsActivity injectEstimationDetailsActivityMembers(final EstimationDetailsActivity instance)
    {
        com.fentavex.provider.activity.estimation.EstimationDetailsActivityInjector
                .injectServiceFactory(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.estimation.EstimationDetailsActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * Fragment injection uses the same providers as activities, so a fragment and its host
     * activity hold the same Retrofit and PreferenceStore.
     */
    private EstimationFragment injectEstimationFragmentMembers(final EstimationFragment instance)
    {
        com.fentavex.provider.fragments.EstimationFragmentInjector
                .injectServiceFactory(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.fragments.EstimationFragmentInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private EstimationUpdateActivity injectEstimationUpdateActivityMembers(final EstimationUpdateActivity instance)
    {
        com.fentavex.provider.activity.estimation.EstimationUpdateActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.estimation.EstimationUpdateActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * Requests only Retrofit. If this is the first screen injected, the PreferenceStore remains
     * uncreated until a later screen asks for it.
     */
    private ForgetPassword injectForgetPasswordMembers(final ForgetPassword instance)
    {
        com.fentavex.provider.activity.auth.ForgetPasswordInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        return instance;
    }

    /**
     * Requests Retrofit before preferences, the reverse of the chat screen. Because both providers
     * memoize, the order only decides which object is built first on a fresh component.
     */
    private HomeActivity injectHomeActivityMembers(final HomeActivity instance)
    {
        com.fentavex.provider.activity.HomeActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.HomeActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private InvoiceDetailsActivity injectInvoiceDetailsActivityMembers(final InvoiceDetailsActivity instance)
    {
        com.fentavex.provider.activity.workorders.InvoiceDetailsActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.workorders.InvoiceDetailsActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private LoginActivity injectLoginActivityMembers(final LoginActivity instance)
    {
        com.fentavex.provider.activity.auth.LoginActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.auth.LoginActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * The navigation screen is given the same Retrofit and PreferenceStore as every other screen.
     */
    private NavigationActivity injectNavigationActivityMembers(final NavigationActivity instance)
    {
        com.fentavex.provider.activity.workorders.NavigationActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.workorders.NavigationActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * Requests only preferences. For example, a fresh component that injects only this screen
     * creates one PreferenceStore and no network object at all.
     */
    private PaymentInformationActivity injectPaymentInformationActivityMembers(final PaymentInformationActivity instance)
    {
        com.fentavex.provider.activity.estimation.PaymentInformationActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private ProcessPaymentActivity injectProcessPaymentActivityMembers(final ProcessPaymentActivity instance)
    {
        com.fentavex.provider.activity.workorders.ProcessPaymentActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.workorders.ProcessPaymentActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private ProfileActivity injectProfileActivityMembers(final ProfileActivity instance)
    {
        com.fentavex.provider.activity.ProfileActivityInjector
                .injectServiceFactory(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.ProfileActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private ProposalDetailsActivity injectProposalDetailsActivityMembers(final ProposalDetailsActivity instance)
    {
        com.fentavex.provider.activity.proposal.ProposalDetailsActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        // The injector's method is named injectSharedPreferences, but it receives the same
        // PreferenceStore as the injectPrefs and injectPreferences calls elsewhere.
        com.fentavex.provider.activity.proposal.ProposalDetailsActivityInjector
                .injectSharedPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private ProposalDispatchActivity injectProposalDispatchActivityMembers(final ProposalDispatchActivity instance)
    {
        com.fentavex.provider.activity.proposal.ProposalDispatchActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.proposal.ProposalDispatchActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private ProposalFragment injectProposalFragmentMembers(final ProposalFragment instance)
    {
        com.fentavex.provider.fragments.ProposalFragmentInjector
                .injectServiceFactory(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.fragments.ProposalFragmentInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * injectApiFactory here is given the Retrofit instance itself, not a separately built API
     * object.
     */
    private ScheduleAppoinmentActivity injectScheduleAppoinmentActivityMembers(final ScheduleAppoinmentActivity instance)
    {
        com.fentavex.provider.activity.estimation.ScheduleAppoinmentActivityInjector
                .injectApiFactory(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.estimation.ScheduleAppoinmentActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private ServiceFormActivity injectServiceFormActivityMembers(final ServiceFormActivity instance)
    {
        // The Retrofit goes into an injector method named injectServiceProvider; the value is
        // still the shared Retrofit.
        com.fentavex.provider.activity.estimation.ServiceFormActivityInjector
                .injectServiceProvider(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.estimation.ServiceFormActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private ServiceReviewActivity injectServiceReviewActivityMembers(final ServiceReviewActivity instance)
    {
        com.fentavex.provider.activity.estimation.ServiceReviewActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.estimation.ServiceReviewActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private ServicesListActivity injectServicesListActivityMembers(final ServicesListActivity instance)
    {
        com.fentavex.provider.activity.estimation.ServicesListActivityInjector
                .injectApiFactory(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.estimation.ServicesListActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * Requests only preferences, so injecting this screen first builds the PreferenceStore and
     * leaves the network chain untouched until a Retrofit is needed.
     */
    private SplashActivity injectSplashActivityMembers(final SplashActivity instance)
    {
        com.fentavex.provider.activity.SplashActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private BookingsFragment injectBookingsFragmentMembers(final BookingsFragment instance)
    {
        com.fentavex.provider.fragments.BookingsFragmentInjector
                .injectServiceFactory(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.fragments.BookingsFragmentInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * The wallet history screen receives both shared objects, Retrofit first.
     */
    private WalletHistoryActivity injectWalletHistoryActivityMembers(final WalletHistoryActivity instance)
    {
        com.fentavex.provider.activity.WalletHistoryActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.WalletHistoryActivityInjector
                .injectPrefs(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private WorkorderDetailsActivity injectWorkorderDetailsActivityMembers(final WorkorderDetailsActivity instance)
    {
        com.fentavex.provider.activity.workorders.WorkorderDetailsActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.workorders.WorkorderDetailsActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private WorkorderDispatchActivity injectWorkorderDispatchActivityMembers(final WorkorderDispatchActivity instance)
    {
        com.fentavex.provider.activity.workorders.WorkorderDispatchActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.workorders.WorkorderDispatchActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private WorkorderHistoryActivity injectWorkorderHistoryActivityMembers(final WorkorderHistoryActivity instance)
    {
        com.fentavex.provider.activity.workorders.WorkorderHistoryActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.workorders.WorkorderHistoryActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * The image upload screen gets the same Retrofit and therefore the same OkHttp client and
     * timeouts as every other screen.
     */
    private WorkorderImageUpload injectWorkorderImageUploadMembers(final WorkorderImageUpload instance)
    {
        com.fentavex.provider.activity.workorders.WorkorderImageUploadInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.workorders.WorkorderImageUploadInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private WorkorderRatingActivity injectWorkorderRatingActivityMembers(final WorkorderRatingActivity instance)
    {
        com.fentavex.provider.activity.workorders.WorkorderRatingActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.workorders.WorkorderRatingActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    private WorkorderSuccessActivity injectWorkorderSuccessActivityMembers(final WorkorderSuccessActivity instance)
    {
        com.fentavex.provider.activity.workorders.WorkorderSuccessActivityInjector
                .injectRetrofit(instance, (Retrofit) retrofitProvider.get());
        com.fentavex.provider.activity.workorders.WorkorderSuccessActivityInjector
                .injectPreferences(instance, (PreferenceStore) preferencesProvider.get());
        return instance;
    }

    /**
     * The public inject methods delegate to the private ...Members helpers, which do the field
     * filling and return the same instance they received.
     */
    @Override
    public void injectChatActivity(ChatActivity chatActivity)
    {
        injectChatActivityMembers(chatActivity);
    }

    @Override
    public void injectContactInformationActivity(ContactInformationActivity contactInformationActivity)
    {
        injectContactInformationActivityMembers(contactInformationActivity);
    }

    @Override
    public void injectEstimationDetailsActivity(EstimationDetailsActivity estimationDetailsActivity)
    {
        injectEstimationDetailsActivityMembers(estimationDetailsActivity);
    }

    @Override
    public void injectEstimationFragment(EstimationFragment estimationFragment)
    {
        injectEstimationFragmentMembers(estimationFragment);
    }

    @Override
    public void injectEstimationUpdateActivity(EstimationUpdateActivity estimationUpdateActivity)
    {
        injectEstimationUpdateActivityMembers(estimationUpdateActivity);
    }

    @Override
    public void injectForgetPassword(ForgetPassword forgetPassword)
    {
        injectForgetPasswordMembers(forgetPassword);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity)
    {
        injectHomeActivityMembers(homeActivity);
    }

    @Override
    public void injectInvoiceDetailsActivity(InvoiceDetailsActivity invoiceDetailsActivity)
    {
        injectInvoiceDetailsActivityMembers(invoiceDetailsActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity)
    {
        injectLoginActivityMembers(loginActivity);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity)
    {
        injectNavigationActivityMembers(navigationActivity);
    }

    @Override
    public void injectPaymentInformationActivity(PaymentInformationActivity paymentInformationActivity)
    {
        injectPaymentInformationActivityMembers(paymentInformationActivity);
    }

    @Override
    public void injectProcessPaymentActivity(ProcessPaymentActivity processPaymentActivity)
    {
        injectProcessPaymentActivityMembers(processPaymentActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity)
    {
        injectProfileActivityMembers(profileActivity);
    }

    @Override
    public void injectProposalDetailsActivity(ProposalDetailsActivity proposalDetailsActivity)
    {
        injectProposalDetailsActivityMembers(proposalDetailsActivity);
    }

    @Override
    public void injectProposalDispatchActivity(ProposalDispatchActivity proposalDispatchActivity)
    {
        injectProposalDispatchActivityMembers(proposalDispatchActivity);
    }

    @Override
    public void injectProposalFragment(ProposalFragment proposalFragment)
    {
        injectProposalFragmentMembers(proposalFragment);
    }

    @Override
    public void injectScheduleAppoinmentActivity(ScheduleAppoinmentActivity scheduleAppoinmentActivity)
    {
        injectScheduleAppoinmentActivityMembers(scheduleAppoinmentActivity);
    }

    @Override
    public void injectServiceFormActivity(ServiceFormActivity serviceFormActivity)
    {
        injectServiceFormActivityMembers(serviceFormActivity);
    }

    @Override
    public void injectServiceReviewActivity(ServiceReviewActivity serviceReviewActivity)
    {
        injectServiceReviewActivityMembers(serviceReviewActivity);
    }

    @Override
    public void injectServicesListActivity(ServicesListActivity servicesListActivity)
    {
        injectServicesListActivityMembers(servicesListActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity)
    {

    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity)
    {
        // Delegates to the helper that hands over only the PreferenceStore.
        injectSplashActivityMembers(splashActivity);
    }

    @Override
    public void injectBookingsFragment(BookingsFragment bookingsFragment)
    {
        // The bookings fragment is filled through the same helper pattern as the activities.
        injectBookingsFragmentMembers(bookingsFragment);
    }

    @Override
    public void injectWalletHistoryActivity(WalletHistoryActivity walletHistoryActivity)
    {
        injectWalletHistoryActivityMembers(walletHistoryActivity);
    }

    @Override
    public void injectWorkorderDetailsActivity(WorkorderDetailsActivity workorderDetailsActivity)
    {
        injectWorkorderDetailsActivityMembers(workorderDetailsActivity);
    }

    @Override
    public void injectWorkorderDispatchActivity(WorkorderDispatchActivity workorderDispatchActivity)
    {
        injectWorkorderDispatchActivityMembers(workorderDispatchActivity);
    }

    @Override
    public void injectWorkorderHistoryActivity(WorkorderHistoryActivity workorderHistoryActivity)
    {
        injectWorkorderHistoryActivityMembers(workorderHistoryActivity);
    }

    @Override
    public void injectWorkorderImageUpload(WorkorderImageUpload workorderImageUpload)
    {
        injectWorkorderImageUploadMembers(workorderImageUpload);
    }

    @Override
    public void injectWorkorderRatingActivity(WorkorderRatingActivity workorderRatingActivity)
    {
        injectWorkorderRatingActivityMembers(workorderRatingActivity);
    }

    @Override
    public void injectWorkorderSuccessActivity(WorkorderSuccessActivity workorderSuccessActivity)
    {
        injectWorkorderSuccessActivityMembers(workorderSuccessActivity);
    }

    /**
     * Collects the two modules. Neither has a default value, so both setters must be called before
     * build.
     */
    public static final class Builder
    {
        /**
         * Stays null until setNetworkModule is called; build rejects null.
         */
        private NetworkModule networkModule;

        /**
         * Stays null until setAppModule is called; build rejects null.
         */
        private AppModule appModule;

        private Builder()
        {
        }

        /**
         * A missing module raises IllegalStateException naming its class, so no component is
         * created. The network module is checked first, so with both modules missing the message
         * names NetworkModule.
         */
        public AppComponent build()
        {
            // Both modules go through Preconditions.checkBuilderRequirement with their class before construction, in the same
            // order they are then passed to the constructor.
            dagger.internal.Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new AppComponentImpl(networkModule, appModule);
        }

        /**
         * The argument goes through Preconditions.checkNotNull before it is stored. A second call replaces the
         * earlier module, and the builder is returned for chaining.
         */
        public Builder setNetworkModule(NetworkModule networkModule)
        {
            this.networkModule = (NetworkModule) dagger.internal.Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Behaves like setNetworkModule: a null argument throws NullPointerException right here
         * rather than at build, and a later call replaces the stored module.
         */
        public Builder setAppModule(AppModule appModule)
        {
            this.appModule = (AppModule) dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
