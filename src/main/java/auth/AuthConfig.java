package auth;

/** What is known of the auth modules when the clients are made. */
abstract class AuthConfig {
}
