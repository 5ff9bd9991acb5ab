package hu.fenraro.smsmaster;

/** A page of ValentinActivity: tab i lists the string array valentin_i. */
public class ValentinFragment extends MessagesFragment {

    public static ValentinFragment newInstance(int position) {
        return withPosition(new ValentinFragment(), position);
    }

    @Override
    protected String category() {
        return "valentin";
    }
}
