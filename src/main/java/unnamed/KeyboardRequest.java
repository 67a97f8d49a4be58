package unnamed;

/** A queued request to the text input: start or stop input, show or hide the keyboard. */
public enum KeyboardRequest {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
