package unnamed;

/** What a Sequencer hands its listener when it ends. */
public class Payload {
}
