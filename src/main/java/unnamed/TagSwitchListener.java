package unnamed;

/** Told the tag (id 2131363224) of the choice clicked (DispatchClickListener's default kind). */
public interface TagSwitchListener {
    void onTagSwitch(Integer tag);
}
