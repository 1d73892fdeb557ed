package com.talvemex.telenor.mfs.ui.fragment.register;

/**
 * Calls restoreInputs, so the fields and progress bar return to their idle state.
 */
final class ResetProgressAction implements f.c.a_2
{
    private final RegisterFragment fragment;

    private ResetProgressAction( RegisterFragment fragment ) {this.fragment = fragment;}

    public static f.c.a_2 create( RegisterFragment fragment )
    {
        return new ResetProgressAction( fragment );
    }

    @Override public void call()
    {
        fragment.restoreInputs();
    }
}
