/*
 * Abstract base that only marks subclasses Cloneable and adds no members.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable {}
