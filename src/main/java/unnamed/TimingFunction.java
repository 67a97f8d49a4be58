package unnamed;

/** The variant of an AES key's parameters (KeyParams). */
public class TimingFunction {
}
