package hu.fenraro.smsmaster;

/** A page of WomensdayActivity: tab i lists the string array womensday_i. */
public class WomensdayFragment extends MessagesFragment {

    public static WomensdayFragment newInstance(int position) {
        return withPosition(new WomensdayFragment(), position);
    }

    @Override
    protected String category() {
        return "womensday";
    }
}
