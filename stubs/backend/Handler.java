// Stand-in backend (not app code): one endpoint; its answer's fields are merged into the envelope.
package backend;

public interface Handler {
    /** Returns a Map / JsonObject / bean (fields merged beside code 0 and msg "success"), or null. */
    Object handle(Req r) throws Exception;
}
