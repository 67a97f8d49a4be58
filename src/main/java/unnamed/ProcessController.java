package unnamed;

/** The controller whose steps ControllerAction runs: begin, activate, prepare and finish, release. */
public interface ProcessController {
    void begin();

    void setActive(boolean active);

    void prepare();

    void finish();

    void release();
}
