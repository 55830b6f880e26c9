package app.authresult;

// Result of a sign-in; nothing of it is read
public class AuthResult {
}
