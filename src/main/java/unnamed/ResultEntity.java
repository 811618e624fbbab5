/*
 * A plain result holder; exception is transient, so Gson neither reads nor writes it.
 */
package unnamed;

/**
 * Outcome of a JsonPostClient request. success and message come from the server's JSON; exception
 * is set locally when the request itself failed.
 */
public class ResultEntity {
    public boolean success;
    public String message;
    public transient Exception exception;
}
