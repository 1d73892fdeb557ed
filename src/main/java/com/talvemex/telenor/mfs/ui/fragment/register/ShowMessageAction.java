/*
 * Raw Action1 that hands each item emitted by registerCustomer to showResultDialog. Items must be
 * Strings or null, because the cast throws ClassCastException for any other type.
 */
package com.talvemex.telenor.mfs.ui.fragment.register;

final class ShowMessageAction implements rx.functions.Action1
{
    private final RegisterFragment fragment;

    private ShowMessageAction( RegisterFragment fragment ) {this.fragment = fragment;}

    public static rx.functions.Action1 create( RegisterFragment fragment )
    {
        return new ShowMessageAction( fragment );
    }

    @Override public void call( Object o )
    {
        fragment.showResultDialog( ( String ) o );
    }
}
