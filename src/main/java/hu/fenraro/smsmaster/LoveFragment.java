package hu.fenraro.smsmaster;

/** A page of LoveActivity: tab i lists the string array love_i. */
public class LoveFragment extends MessagesFragment {

    public static LoveFragment newInstance(int position) {
        return withPosition(new LoveFragment(), position);
    }

    @Override
    protected String category() {
        return "love";
    }
}
