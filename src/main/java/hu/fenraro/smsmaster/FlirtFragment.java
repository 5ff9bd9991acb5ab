package hu.fenraro.smsmaster;

/** A page of FlirtActivity: tab i lists the string array flirt_i. */
public class FlirtFragment extends MessagesFragment {

    public static FlirtFragment newInstance(int position) {
        return withPosition(new FlirtFragment(), position);
    }

    @Override
    protected String category() {
        return "flirt";
    }
}
