package app.ui;

import auth.InvalidCredentialsException;
import auth.InvalidUserException;
import auth.UserCollisionException;
import auth.WeakPasswordException;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.fentavex.provider.model.User;

import tasks.CompleteListener;
import tasks.PendingTask;

import util.Logger;
import util.FormatUtils;

public class SignInHelper {

    private static final String TAG = "c";
    private LoginCallback callback;
    private FirebaseAuth firebaseAuth;
    private Context context;
    private User user;
    private ProgressDialog progressDialog;
    private boolean showProgress;

    public SignInHelper(Context context, LoginCallback callback, User user, boolean showProgress) {
        this.context = context;
        this.callback = callback;
        this.user = user;
        this.showProgress = showProgress;
    }

    /**
     * Only reached from signIn's failure callback, after signIn has set firebaseAuth. The callback
     * gets true or false depending on whether the account was created.
     */
    private void createAccount(final String email, final String password) {

        if (showProgress) {
            progressDialog = FormatUtils.showProgressDialog(context);
        }
        firebaseAuth
                .d(email, password)
                .addCompleteListener(new CompleteListener() {
                    @Override
                    public void onComplete(PendingTask task) {
                        // The dialog is closed before the callback runs, so the callback sees it
                        // already dismissed.
                        if (showProgress && progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }

                        if (task.isSuccessful()) {
                            if (callback != null) {
                                callback.onLoginResult(true, "Logged in Successfully");
                                Logger.log("task.isSuccessful() " + task.isSuccessful());
                            }
                        } else {
                            if (callback != null) {
                                callback.onLoginResult(false, "Something went wrong with this account");
                            }
                            // Rethrowing the task's exception dispatches on its type, and the
                            // generic Exception catch has to stay last. If getException() is null,
                            // throw raises a NullPointerException that the generic catch receives.
                            try {
                                throw task.getException();
                            } catch (WeakPasswordException e) {
                                Logger.log(TAG, "FirebaseAuthWeakPasswordException: weak_password");
                            } catch (InvalidCredentialsException e) {
                                Logger.log(TAG, "FirebaseAuthInvalidCredentialsException: malformed_email");
                            } catch (UserCollisionException e) {
                                Logger.log(TAG, "FirebaseAuthUserCollisionException: exist_email");
                            } catch (Exception e) {
                                Logger.log(TAG, "Exception: " + e.getMessage());
                            }

                            task.getException().fillInStackTrace();
                            Logger.log("Login not successfull... " + task.getException().toString());
                        }
                    }
                });
    }


    /**
     * Signs in with the given credentials. On invalid credentials or an unknown user it falls back
     * to createAccount with the same pair. Other failures are only logged and reach no callback.
     */
    public void signIn(final String email, final String password) {

        if (showProgress && progressDialog != null) {
            progressDialog = FormatUtils.showProgressDialog(context);
        }
        // createAccount reuses this instance.
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth
                .g(email, password)
                .addCompleteListener(new CompleteListener() {
                    @Override
                    public void onComplete(PendingTask task) {
                        if (showProgress && progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                        if (task.isSuccessful()) {
                            if (callback != null) {
                                callback.onLoginResult(true, "Logged in Successfully");
                            }
                            Logger.log("task.isSuccessful() " + task.isSuccessful());
                        } else {
                            try {
                                throw task.getException();
                            } catch (WeakPasswordException e) {
                                Logger.log("FirebaseAuthWeakPasswordException: weak_password");
                            } catch (InvalidCredentialsException e) {
                                createAccount(email, password);
                                Logger.log("FirebaseAuthInvalidCredentialsException: malformed_email");
                            } catch (UserCollisionException e) {
                                Logger.log("FirebaseAuthUserCollisionException: exist_email");
                            } catch (InvalidUserException e) {
                                Logger.log("FirebaseAuthInvalidUserException " + task.getException().toString());
                                createAccount(email, password);
                            } catch (NullPointerException e) {
                                Logger.log("Exception: " + e.getMessage());
                            } catch (Exception e) {
                                Logger.log("Exception: " + e.getMessage());
                            }
                            Logger.log("signInFireBaseWithEmailAndPassword " + task.getException().toString());
                        }
                    }
                });
    }

    public interface LoginCallback {
        void onLoginResult(boolean success, String message);
    }

}
