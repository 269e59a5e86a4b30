// Stand-in under a name the shrinker left (plain; a library piece app.listeners.ClickHandler handles).
package app.alert;
public class DialogButtonController {
    public android.view.View firstButton, secondButton, thirdButton;
    public android.os.Message firstMessage, secondMessage, thirdMessage;
    public android.os.Handler handler;
    public Object dialog;
}
