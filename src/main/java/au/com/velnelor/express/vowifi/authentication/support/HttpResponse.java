package au.com.velnelor.express.vowifi.authentication.support;

/**
 * Status code and body of an answer of the backend.
 */
public class HttpResponse {
    /**
     * Stays 0 until set.
     */
    private int statusCode;
    /**
     * Stays null until set; the callbacks parse it as JSON.
     */
    private String body;

    /**
     * Gets status code.
     *
     * @return the status code
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Sets status code.
     *
     * @param statusCode the status code
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Gets body.
     *
     * @return the body
     */
    public String getBody() {
        return body;
    }

    /**
     * Sets body.
     *
     * @param body the body
     */
    public void setBody(String body) {
        this.body = body;
    }
}
