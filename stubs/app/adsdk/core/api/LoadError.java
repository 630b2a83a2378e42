// Stand-in for the load error of the vimedia ad SDK (served by no registry; its classes appear under this
// package name in the app): the code, message, detail and reason of a failed load.
package app.adsdk.core.api;

public class LoadError {
    private final String code;
    private final String message;
    private final String detail;
    private final String reason;

    public LoadError(String code, String message, String detail, String reason) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.reason = reason;
    }

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public String getDetail() { return detail; }
    public String getReason() { return reason; }

    public String message() { return message; }

    public String describe() {
        return "[" + code + "] " + message + " " + detail + " " + reason;
    }
}
