// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

/**
 * Thrown by a handler to answer with an error envelope {"status":status,"msg":msg,"data":null}
 * (HTTP 200, as the app routes replies by the "status" field).
 */
public class ApiException extends RuntimeException {

    public static final String TOKEN_INVALID = "21332";

    /** How many 21332 answers were given: the tests let the app's logout from one finish before the next test. */
    public static final java.util.concurrent.atomic.AtomicInteger TOKEN_REFUSALS = new java.util.concurrent.atomic.AtomicInteger();

    public final String status;

    public ApiException(String status, String msg) {
        super(msg);
        this.status = status;
    }

    /** A plain business error: status "1". */
    public static ApiException fail(String msg) {
        return new ApiException("1", msg);
    }

    /** Missing, unknown, expired or replaced token: the app logs out on 21332. */
    public static ApiException tokenInvalid() {
        TOKEN_REFUSALS.incrementAndGet();
        return new ApiException(TOKEN_INVALID, "登录已失效，请重新登录");
    }
}
