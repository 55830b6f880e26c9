/*
 * Immutable wrapper that returns the token string a TokenIssuer produced.
 */
package app.tokenresult;

public class TokenResult {

    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
