// Stand-in for the cloud SDK's credential (the SDK module is not served): the secret id and key of the account.
package app.camera.core.net.base;

public class Credentials {
    public final String secretId;
    public final String secretKey;

    public Credentials(String secretId, String secretKey) {
        this.secretId = secretId;
        this.secretKey = secretKey;
    }
}
