package hu.fenraro.smsmaster;

/** A page of EmotActivity: tab i lists the string array emot_i. */
public class EmotFragment extends MessagesFragment {

    public static EmotFragment newInstance(int position) {
        return withPosition(new EmotFragment(), position);
    }

    @Override
    protected String category() {
        return "emot";
    }
}
