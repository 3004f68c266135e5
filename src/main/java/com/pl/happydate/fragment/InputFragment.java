/*
 * Dialog that asks for one line of text, with an optional title, hint, length limit, input type
 * and preset value. A caller takes the shared object from getInstance and calls show3, which
 * stores the settings and shows the dialog; onCreateView then applies them to the bound views and
 * raises the keyboard. Complete passes the text to the listener and dismisses, while back
 * dismisses without calling it.
 */
package com.pl.happydate.fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;

public class InputFragment extends DialogFragment {

    @BindView(R.id.tv_name)
    TextView  nameText;
    @BindView(R.id.et_input)
    EditText  inputText;

    private String title;
    private String hint;
    /**
     * A value of 0 or less means no length limit.
     */
    private int    maxLength;
    /**
     * 0 keeps the input type from the layout; any other value is applied as an InputType flag set.
     */
    private int    inputType;
    String presetText;

    /**
     * May be null, in which case complete only dismisses.
     */
    private InputConfirmListener listener;


    public interface InputConfirmListener {
        void onInputComplete(String str);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input, null);
        ButterKnife.bind(this, view);
        if (!StringUtils.isEmpty(title)) {
            nameText.setText(title);
        }
        if (!StringUtils.isEmpty(hint)) {
            inputText.setHint(hint);
        }
        // For example, maxLength 20 installs a single LengthFilter that cuts typed or pasted text
        // beyond 20 characters. It replaces any filters set in the layout.
        if (maxLength > 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            inputText.setFilters(filters);
        }
        if (inputType != 0) {
            inputText.setInputType(inputType);
        }
        // A null or empty preset gives an empty field.
        if (!StringUtils.isEmpty(presetText)) {
            inputText.setText(presetText);
        } else {
            inputText.setText("");
        }
        focusAndShowKeyboard(inputText, getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Cleared after complete, so the next getInstance builds a new fragment. Back leaves it set,
     * so the same object is reused.
     */
    private static InputFragment instance = null;

    @OnClick({R.id.img_back, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                dismiss();
                break;
            case R.id.tv_complete:
                // The text is read before dismiss, and the listener gets it even when it is empty.
                String inputValue = inputText.getText().toString();
                if (listener != null) {
                    listener.onInputComplete(inputValue);
                }
                dismiss();
                inputText.setText(inputValue);
                instance = null;
                break;
        }
    }

    public static InputFragment getInstance() {
        if (instance == null) {
            instance = new InputFragment();
        }
        return instance;
    }


    /**
     * Returns quietly for a null activity. setStyle runs before show so that the frameless style
     * is in place when the dialog is created.
     */
    public void show3(BaseActivity activity, String presetText, String title, String hint, int maxLength, int inputType,
                      InputConfirmListener listener) {
        if (activity == null) {
            return;
        }
        this.maxLength = maxLength;
        this.inputType = inputType;
        this.hint = hint;
        this.listener = listener;
        setStyle(STYLE_NO_FRAME, R.style.fragment_dialog_style);
        this.title = title;
        this.presetText = presetText;
        show(activity.getFragmentManager(), "input_fragment");
    }
    /**
     * 请求编辑框焦点并弹出键盘
     *
     * @param editText 要弹出键盘的编辑框
     */
    public void focusAndShowKeyboard(final EditText editText,final Context context) {
        // The keyboard is requested only if the field actually took focus. The 100 ms delay gives
        // the dialog window time to attach before InputMethodManager is asked.
        if (editText.requestFocus()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editText, 0);
                }
            }, 100);
        }
    }
}
