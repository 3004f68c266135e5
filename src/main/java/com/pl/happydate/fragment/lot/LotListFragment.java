package com.pl.happydate.fragment.lot;

/**
 * The home feed page inside LotFragment; all of its work is done by LotBaseFragment.
 */
public class LotListFragment extends LotBaseFragment {
}
