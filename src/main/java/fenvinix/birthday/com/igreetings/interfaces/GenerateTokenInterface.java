/*
 * Callback interface that delivers a GenerateTokenResponse to its implementer when token
 * generation succeeds.
 */
package fenvinix.birthday.com.igreetings.interfaces;

import fenvinix.birthday.com.igreetings.responses.GenerateTokenResponse;

public interface GenerateTokenInterface {

    void onSuccessGenerateToken(GenerateTokenResponse response);
}
