// Part of the server stand-in (stubs/backend): the platform's server can't be had, so this small
// in-memory server answers the app's requests instead.
package backend;

/**
 * One group of endpoints. Every concrete class in package {@code backend} (or below it) that
 * implements Area and has a public no-argument constructor is found on the class path when the
 * server starts, and its {@link #register} is called once. So a new area is just a new file:
 *
 * <pre>
 * public class BankCardArea implements Area {
 *     public void register(Router r) {
 *         r.get(Router.BASIC + "/bankCard/list", req -> {
 *             JsonObject me = req.user();                       // 21332 when the token is bad
 *             return Reply.ok(req.store().page(req.store().findAll("bankCards", "partyCode",
 *                     Store.str(me, "code")), req.current(), req.size()));
 *         });
 *     }
 * }
 * </pre>
 */
public interface Area {
    void register(Router router);
}
