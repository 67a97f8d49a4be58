package unnamed;

/** Gives the Context that an object is made with. */
public interface ContextProvider {
    Object get();
}
