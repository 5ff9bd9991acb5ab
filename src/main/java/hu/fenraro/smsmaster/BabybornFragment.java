package hu.fenraro.smsmaster;

/** A page of BabybornActivity: tab i lists the string array babyborn_i. */
public class BabybornFragment extends MessagesFragment {

    public static BabybornFragment newInstance(int position) {
        return withPosition(new BabybornFragment(), position);
    }

    @Override
    protected String category() {
        return "babyborn";
    }
}
