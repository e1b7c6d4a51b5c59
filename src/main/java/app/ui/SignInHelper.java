/*
 * Signs a user in to Firebase with email and password and, when the credentials are rejected or no
 * such user exists, tries to create the account with the same pair. signIn must run first: it sets
 * the firebaseAuth field that createAccount uses, and createAccount is reached only from signIn's
 * completion listener. Each attempt can show a progress dialog that is cancelled when its task
 * completes, and outcomes go to LoginCallback as a success flag and a message. Failure causes are
 * sorted by exception type and logged.
 */
package app.ui;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.fentavex.provider.model.User;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import util.Logger;
import util.FormatUtils;

public class SignInHelper {

    private static final String TAG = "SignInHelper";
    /**
     * May be null; every result delivery checks it first.
     */
    private LoginCallback callback;
    private FirebaseAuth firebaseAuth;
    private Context context;
    private User user;
    private ProgressDialog progressDialog;
    /**
     * When true, each sign-in or creation attempt creates a dialog through FormatUtils, stores it
     * in progressDialog and cancels it on completion if it is showing.
     */
    private boolean showProgress;

    public SignInHelper(Context context, LoginCallback callback, User user, boolean showProgress) {
        this.context = context;
        this.callback = callback;
        this.user = user;
        this.showProgress = showProgress;
    }

    private void createAccount(final String email, final String password) {

        if (showProgress) {
            // Overwrites the dialog field. During the fallback, signIn's listener has already
            // cancelled its own dialog by this point.
            progressDialog = FormatUtils.createProgressDialog(context);
        }
        // Relies on the firebaseAuth field set by signIn, which is the only caller.
        firebaseAuth
                .createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (showProgress && progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }

                        // On success FirebaseAuth also signs the new user in, so the caller is
                        // told it logged in.
                        if (task.isSuccessful()) {
                            if (callback != null) {
                                callback.onLoginResult(true, "Logged in Successfully");
                                Logger.log("task.isSuccessful() " + task.isSuccessful());
                            }
                        } else {
                            if (callback != null) {
                                // The failure is reported before its cause is classified; the
                                // rethrow below only chooses which log line to write.
                                callback.onLoginResult(false, "Something went wrong with this account");
                            }
                            try {
                                // Rethrowing lets the catch clauses dispatch on the exception's
                                // type. The order matters, because the first matching clause wins.
                                throw task.getException();
                            } catch (FirebaseAuthWeakPasswordException e) {
                                Logger.log(TAG, "FirebaseAuthWeakPasswordException: weak_password");
                            } catch (FirebaseAuthInvalidCredentialsException e) {
                                Logger.log(TAG, "FirebaseAuthInvalidCredentialsException: malformed_email");
                            } catch (FirebaseAuthUserCollisionException e) {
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
     * to createAccount with the same pair. Other failures reach the callback as a failed sign-in.
     */
    public void signIn(final String email, final String password) {

        if (showProgress) {
            progressDialog = FormatUtils.createProgressDialog(context);
        }
        // Resolves the FirebaseAuth instance for both this call and a possible createAccount
        // fallback.
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth
                .signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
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
                                // Uses the same rethrow-to-dispatch pattern. A null exception
                                // would surface as a NullPointerException from the throw itself,
                                // which is caught below.
                                throw task.getException();
                            } catch (FirebaseAuthWeakPasswordException e) {
                                Logger.log("FirebaseAuthWeakPasswordException: weak_password");
                            } catch (FirebaseAuthInvalidCredentialsException e) {
                                // Rejected credentials lead to an attempt to create the account.
                                // If the email already belongs to an account, creation fails and
                                // createAccount reports that failure.
                                createAccount(email, password);
                                Logger.log("FirebaseAuthInvalidCredentialsException: malformed_email");
                            } catch (FirebaseAuthUserCollisionException e) {
                                Logger.log("FirebaseAuthUserCollisionException: exist_email");
                            } catch (FirebaseAuthInvalidUserException e) {
                                Logger.log("FirebaseAuthInvalidUserException " + task.getException().toString());
                                // With no matching user, it tries to create one with the same
                                // pair.
                                createAccount(email, password);
                            } catch (NullPointerException e) {
                                Logger.log("Exception: " + e.getMessage());
                            } catch (Exception e) {
                                Logger.log("Exception: " + e.getMessage());
                            }
                            // Only the two fallbacks above answer through createAccount.
                            boolean fallsBack = task.getException() instanceof FirebaseAuthInvalidCredentialsException
                                    || task.getException() instanceof FirebaseAuthInvalidUserException;
                            // Without this test the caller would get a failure here and then a
                            // second answer from createAccount.
                            if (!fallsBack && callback != null) {
                                callback.onLoginResult(false, "Something went wrong with this account");
                            }
                            Logger.log("signInFireBaseWithEmailAndPassword " + task.getException().toString());
                        }
                    }
                });
    }

    /**
     * Receives each outcome: success with "Logged in Successfully", or failure with one generic
     * message that is the same for every failure cause.
     */
    public interface LoginCallback {
        void onLoginResult(boolean success, String message);
    }

}
