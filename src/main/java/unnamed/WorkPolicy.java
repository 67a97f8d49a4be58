/*
 * Four policies, declared in order: REPLACE, KEEP, APPEND, APPEND_OR_REPLACE.
 */
package unnamed;

public enum WorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
