/*
 * Gets the text of a post to go with a screenshot and returns it to the caller. onCreate caps the
 * input at MAX_COUNT and shows who is posting. It also decodes the screenshot at the path given in
 * "image_path" into a thumbnail a quarter of the screen's size. ShareTextWatcher is attached to
 * the edit box, and updateCounter shows how many characters remain. Send returns the text under
 * "content" with RESULT_OK, while close finishes without setting a result.
 */
package tortalin.footballlogo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import tortalin.footballlogo.R;
import tortalin.footballlogo.util.AppUtils;

/**
 * 分享Activity
 */
public class ShareActivity extends BaseLogoActivity implements View.OnClickListener {

    private EditText contentEdit;
    /**
     * 剩余字符数
     */
    private TextView countText;
    /**
     * 最大字符数
     */
    private static final int MAX_COUNT = 133;

    /**
     * 字符计数
     */
    final void updateCounter() {
        String content = contentEdit.getText().toString();
        int count = MAX_COUNT;
        if (!TextUtils.isEmpty(content)) {
            // For example, 20 typed characters show 133 − 20 = 113. The LengthFilter keeps the
            // count from going below zero.
            count -= content.length();
        }
        countText.setText(String.valueOf(count));
    }

    /**
     * 传递说说内容并关闭说说输入界面
     *
     */
    private void submitContent() {
        Intent intent = new Intent();
        // Empty text is still returned as an empty string with RESULT_OK.
        intent.putExtra("content", contentEdit.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClose:
                // Closing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.btnSend:
                submitContent();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        findViewById(R.id.btnClose).setOnClickListener(this);
        findViewById(R.id.btnSend).setOnClickListener(this);
        countText = (TextView) findViewById(R.id.txtCount);
        contentEdit = (EditText) findViewById(R.id.edtShare);
        InputFilter[] filters = { new InputFilter.LengthFilter(MAX_COUNT) };
        contentEdit.setFilters(filters);
        contentEdit.addTextChangedListener(new ShareTextWatcher(this));
        // The first call shows the full 133 before anything is typed.
        updateCounter();
        
        Intent intent = getIntent();
        TextView txtFrom = (TextView)findViewById(R.id.txtFrom);
        // If "user_name" is missing, getStringExtra gives null and the label reads "null".
        txtFrom.setText("由   " + intent.getStringExtra("user_name") + "   发表");
        
        // 初始化缩略截屏
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;
        // For example, on a 1080×1920 display the requested thumbnail is 270×480.
        int reqWidth = screenWidth / 4;
        int reqHeight = screenHeight / 4;
        String imagePath = intent.getStringExtra("image_path");
        Bitmap bitmap = AppUtils.decodeSampledBitmap(imagePath, reqWidth, reqHeight);
        ImageView imageShotView = (ImageView)findViewById(R.id.imageShotView);
        imageShotView.setImageBitmap(bitmap);
    }
    
}
