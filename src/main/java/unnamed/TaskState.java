/*
 * Three states, declared in order: IDLE, RUNNING, FINISHED.
 */
package unnamed;

public enum TaskState {
    IDLE,
    RUNNING,
    FINISHED;

    TaskState() {
    }
}
