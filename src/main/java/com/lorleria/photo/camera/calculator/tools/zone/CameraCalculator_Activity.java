/*
 * Runs the camera calculator screen. The photo named by the "path" extra is loaded into a crop
 * view, and the crop button is wired to CalculateClickListener. MathTask hands recognised LaTeX to
 * the static showResult, which renders it in the upper MathView and slides in the result panel.
 * showResult then rewrites the LaTeX into a plain expression and passes it to evaluate, which
 * shows the computed value and puts the expression in the edit box. The static methods need
 * onCreate to have run first, because it sets the static activity and view fields; these always
 * point at the most recently created instance.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import android.support.v7.app.AppCompatActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.calculator.listeners.CalculateClickListener;
import app.calculator.listeners.CameraAdCallback;
import app.calculator.listeners.CameraBackListener;
import app.calculator.listeners.CloseResultListener;
import app.calculator.listeners.FadeClickListener;
import app.calculator.listeners.HideKeyboardListener;
import app.calculator.listeners.NoOpClickListener;
import app.calculator.listeners.RotateClickListener;
import app.util.AdHelper;

import com.google.android.gms.ads.InterstitialAd;

import com.lorleria.photo.camera.calculator.tools.zone.cropper.CropImageView;

import io.github.kexanie.library.MathView;

import java.math.BigDecimal;

import math.expression.ExpressionParser;

public class CameraCalculator_Activity extends AppCompatActivity {
   public static Activity activity;
   public static Animation push_up;
   public static Animation move_up;
   /**
    * Function names that showResult searches for in lower case. For each name it finds, it adds an
    * opening bracket after the name and closes the bracket after the argument.
    */
   public static String[] trigs = new String[]{
            "LOG", "LOG10", "SIN", "COS", "TAN", "COT", "ASIN", "ACOS", "ATAN", "ACOT", "ATAN2",
            "SINH", "COSH", "TANH", "COTH", "SEC", "CSC", "SECH", "CSCH", "ASINH", "ACOSH", "ATANH"
         };
   public Typeface cc_font_edit;
   public Typeface cc_font_title;
   public ImageView back;
   public ImageView close_res;
   public static LinearLayout layout_res;
   public ImageView crop;
   public CropImageView cropImageView;
   public RelativeLayout edit_layout;
   public ImageView edit_tick;
   public static LinearLayout layout_center;
   public static MathView mathview;
   public static MathView mathview_res;
   public ImageView rotate;
   public RelativeLayout rp;
   public static TextView title;
   public static TextView txt_edit_here;
   public static TextView txt_result;
   public static EditText edit_equation;
   /**
    * Screen width in pixels, read once in onCreate. setLayoutSizes scales every size from it.
    */
   public int width;
   /**
    * Requested in onCreate. onBackPressed shows it only once isLoaded reports true.
    */
   public InterstitialAd interstitialAd;

   /**
    * Receives either recognised LaTeX or the failure text. After the failure toast nothing else
    * runs; otherwise the display, the panel, the expression rewrite and evaluate all follow in
    * that order.
    */
   public static void showResult(Context context, String latex) {
      if (Build.VERSION.SDK_INT >= 19) {
         activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
               | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      }

      // This is the exact failure text from MathTask, and nothing is parsed in that case.
      boolean failed = latex.equals("Connection Problem");
      int start = 0;
      if (failed) {
         Toast.makeText(context, "" + latex, Toast.LENGTH_SHORT).show();
         return;
      }

      // \operatorname is removed from both the displayed and the parsed text. \hline is removed
      // here only for display; the parsed text drops it further down.
      String cleaned = latex.replace("\\operatorname", "");
      String display = cleaned.replace("\\hline", "");
      // The $$ delimiters make MathView render the text as display math.
      mathview.setText("$$" + display + "$$");
      // The panel slides in only when it was hidden.
      if (layout_res.getVisibility() == View.GONE) {
         layout_res.startAnimation(move_up);
         layout_res.setVisibility(View.VISIBLE);
      }

      // turn the LaTeX markup into a plain expression
      String operators = cleaned.replace(" ", "").replace("\\times", "*").replace("\\div", "/").replace("\\%", "%");
      // With a fraction present, each }{ becomes / and each \frac{ becomes +, so \frac{1}{2} turns
      // into \frac{1/2}, then +1/2}, and finally +1/2 once braces go. Patterns such as {c} and
      // \begin are removed before bare braces and backslashes, because afterwards a stray c or
      // begin would be left behind.
      String expression = (operators.contains("\\frac{") ? operators.replace("}{", "/") : operators).replace("\\frac{", "+").replace("\\pi", "pi")
            .replace("\\left.", "").replace("\\right.", "").replace("\\begin", "").replace("\\end", "")
            .replace("\\hline", "").replace("\\\\", "").replace("\\", "").replace("{c}", "").replace("{r}", "")
            .replace("{l}", "").replace("()", "").replace("array", "").replace("}", "").replace("{", "");

      // wrap the argument of each function in brackets
      for (String function : trigs) {
         // Function names appear in lower case in the LaTeX once the backslashes are stripped, as
         // in \sin turning into sin.
         String name = function.toLowerCase();
         if (expression.contains(name)) {
            // Counts occurrences with a growing window that starts at from and restarts wherever a
            // match was found. For "sin30+sin60" the window first holds sin when index is 3, and
            // again when index is 9, so count is 2.
            int from = 0;
            int count = 0;
            for (int index = 0; index < expression.length(); index++) {
               if (expression.substring(from, index).contains(name)) {
                  count++;
                  from = index;
               }
            }

            // Every occurrence gets its bracket at once, so sin30 becomes sin(30.
            expression = expression.replace(name, name + "(");
            // The scan starts at the first occurrence, because every added bracket lies at or
            // after it.
            int firstIndex = expression.indexOf(name);
            int pass = 0;
            // One pass runs per counted occurrence, and each pass rescans from firstIndex to the
            // end.
            while (pass < count) {
               for (int i = firstIndex; i < expression.length(); i++) {
                  String current = String.valueOf(expression.charAt(i));
                  // A ( or } marks the start of an argument. It is rewritten as (, and a ) is
                  // inserted before the first following non-digit, so sin(30+1 becomes sin(30)+1.
                  if (current.equals("}") || current.equals("(")) {
                     expression = replaceCharAt(expression, i, "(");
                     Integer closed = null;
                     for (int j = i + 1; j < expression.length(); j++) {
                        // closed marks this bracket as done, so the rest of the j loop only runs
                        // to the end without inserting anything.
                        if (closed == null) {
                           // When the scan reaches the last character, a ) is appended to close an
                           // argument that runs to the end of the string.
                           if (j == expression.length() - 1) {
                              expression += ")";
                              closed = 1;
                           }

                           try {
                              // Parsing a single character doubles as the digit test. Any
                              // non-digit, including a decimal point or minus sign, throws and
                              // ends the argument.
                              Integer.parseInt(String.valueOf(expression.charAt(j)));
                           } catch (Exception e) {
                              expression = expression.substring(0, j) + ")" + expression.substring(j, expression.length());
                              closed = 1;
                           }
                        }
                     }
                  }
               }

               pass++;
               start = 0;
            }
         }
      }

      // Empty bracket pairs are dropped before the brackets are counted.
      String balanced = expression.replace("()", "");
      int length = balanced.length();
      int openCount = 0;
      int closeCount = 0;
      for (int i = 0; i < length; i++) {
         if (balanced.charAt(i) == '(') {
            openCount++;
         } else if (balanced.charAt(i) == ')') {
            closeCount++;
         }
      }

      // drop closing brackets that have no opening one
      if (openCount != closeCount) {
         String trimmed = balanced;
         // depth counts the brackets that are still open. A ) met at depth 0 has no partner and is
         // deleted, but an unmatched ( is kept.
         int depth = 0;
         int removed = 0;
         // start is always 0 when this loop begins, so the scan covers the whole string.
         for (; start < balanced.length(); start++) {
            String current = String.valueOf(balanced.charAt(start));
            if ("(".equals(current)) {
               depth++;
            } else if (")".equals(current)) {
               if (depth > 0) {
                  depth--;
               } else {
                  // Each deletion makes trimmed one character shorter, so the index is shifted
                  // back by removed. For "2)+3" the ) at position 1 goes, leaving "2+3".
                  trimmed = replaceCharAt(trimmed, start - removed, "");
                  removed++;
               }
            }
         }

         balanced = trimmed;
      }

      evaluate(balanced);
   }

   @Override
   public void onBackPressed() {
      // Back closes an open result panel first. Otherwise it leaves only when no interstitial has
      // loaded.
      if (layout_res.getVisibility() == View.VISIBLE) {
         // performClick runs the close button's own listener, so closing by the back key takes the
         // same path as tapping the button.
         close_res.performClick();
      } else if (interstitialAd.isLoaded()) {
         interstitialAd.show();
      } else {
         super.onBackPressed();
         this.finish();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.shining_cam_cal_activity);

      // The interstitial is created, given its unit id and loaded here, and CameraAdCallback
      // receives its events.
      this.interstitialAd = new InterstitialAd(this);
      this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
      this.interstitialAd.loadAd(AdHelper.buildAdRequest());
      this.interstitialAd.setAdListener(new CameraAdCallback(this));

      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.width = this.getResources().getDisplayMetrics().widthPixels;
      // showResult reaches the window through this static reference, which points at the latest
      // created instance.
      activity = this;
      // initViews must run first, because setListeners, setLayoutSizes and setFonts all use the
      // fields it fills.
      this.initViews();
      this.setListeners();
      this.setLayoutSizes();
      this.setFonts();
   }

   /**
    * Replaces the one character at index with replacement. The replacement may be empty to delete
    * the character, or longer to insert text. For example, ("sin}3", 3, "(") gives "sin(3". The
    * index must lie inside the string, or substring throws.
    */
   public static String replaceCharAt(String text, int index, String replacement) {
      return text.substring(0, index) + replacement + text.substring(index + 1);
   }

   /**
    * Any exception from parsing or evaluation shows Invalid Expression instead of a number. The
    * edit box receives the expression in both cases.
    */
   public static void evaluate(String string) {
      try {
         BigDecimal result = new ExpressionParser(string).evaluate();
         mathview_res.setText("$$" + result + "$$");
      } catch (Exception e) {
         Log.e("ArithmeticError", e.toString());
         mathview_res.setText("$$Invalid Expression$$");
      }
      edit_equation.setText(string);
   }

   // fits the bitmap inside the screen, keeping its aspect ratio
   public Bitmap scaleBitmap(Bitmap bitmap) {
      int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
      int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
      int bitmapWidth = bitmap.getWidth();
      int bitmapHeight = bitmap.getHeight();
      // For a landscape or square bitmap, the code first finds the height at full screen width. If
      // that is too tall, the width shrinks instead. For example, 4000x3000 on a 1080x1920 screen
      // gives 3000*1080/4000 = 810, which fits, so the result is 1080x810.
      if (bitmapWidth >= bitmapHeight) {
         int scaled = bitmapHeight * widthPixels / bitmapWidth;
         if (scaled > heightPixels) {
            widthPixels = widthPixels * heightPixels / scaled;
         } else {
            heightPixels = scaled;
         }
      } else {
         // For a portrait bitmap, 3000x4000 on a 1080x1920 screen gives a width of 3000*1920/4000
         // = 1440, which is wider than 1080. The height then becomes 1920*1080/1440 = 1440, so the
         // result is 1080x1440.
         int scaled = bitmapWidth * heightPixels / bitmapHeight;
         if (scaled > widthPixels) {
            heightPixels = heightPixels * widthPixels / scaled;
         } else {
            widthPixels = scaled;
         }
      }

      return Bitmap.createScaledBitmap(bitmap, widthPixels, heightPixels, true);
   }

   /**
    * Each call looks up every view and loads both animations, overwriting the static view fields.
    */
   public void initViews() {
      layout_res = findViewById(R.id.result_lay);
      layout_center = findViewById(R.id.center_lay);
      edit_layout = findViewById(R.id.edit_lay);
      rp = findViewById(R.id.answer_lay);
      cropImageView = findViewById(R.id.cropimageview);
      back = findViewById(R.id.back);
      crop = findViewById(R.id.done);
      rotate = findViewById(R.id.rotate);
      close_res = findViewById(R.id.close);
      mathview = findViewById(R.id.mathview);
      mathview_res = findViewById(R.id.mathview_result);
      title = findViewById(R.id.title);
      txt_edit_here = findViewById(R.id.txt_edit_here);
      txt_result = findViewById(R.id.txt_result);
      edit_equation = findViewById(R.id.edit_equation);
      edit_tick = findViewById(R.id.edit_done);
      String path = this.getIntent().getStringExtra("path");
      // The path extra becomes a file URI, which the crop view loads asynchronously.
      cropImageView.setImageUriAsync(Uri.parse("file:///" + path));
      push_up = AnimationUtils.loadAnimation(this, R.anim.move_in);
      move_up = AnimationUtils.loadAnimation(this, R.anim.move_up);
   }

   public void setLayoutSizes() {
      // Sizes scale from a 1080 px wide design, so 60 becomes 40 on a 720 px screen.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.width * 60 / 1080, this.width * 60 / 1080);
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      back.setLayoutParams(params);
      params = new RelativeLayout.LayoutParams(this.width * 63 / 1080, this.width * 63 / 1080);
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      crop.setLayoutParams(params);
      params = new RelativeLayout.LayoutParams(this.width * 68 / 1080, this.width * 68 / 1080);
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      rotate.setLayoutParams(params);
      // Width is 965/1080 of the screen.
      layout_center.setLayoutParams(new LinearLayout.LayoutParams(this.width * 965 / 1080, LinearLayout.LayoutParams.WRAP_CONTENT));
      params = new RelativeLayout.LayoutParams(this.width * 110 / 1080, this.width * 110 / 1080);
      // The margin keeps the close button off the top and right edges.
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      int margin = this.width * 10 / 1080;
      params.setMargins(0, margin, margin, 0);
      close_res.setLayoutParams(params);
      params = new RelativeLayout.LayoutParams(this.width * 250 / 1080, this.width * 110 / 1080);
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      edit_tick.setLayoutParams(params);
      // The integer division happens before the float conversion, so the radius is a whole number
      // of pixels: 25 on a 1080 px screen, and 16 on a 720 px screen (18000/1080 truncated). The
      // eight-value arrays below give each of the four corners the same x and y radius.
      float radius = this.width * 25 / 1080;
      ((GradientDrawable) layout_center.getBackground().getCurrent()).setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
      ((GradientDrawable) edit_layout.getBackground().getCurrent()).setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
      ((GradientDrawable) rp.getBackground().getCurrent()).setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
   }

   /**
    * The labels share one asset font and the equation box uses another. Both are loaded from
    * assets on every call.
    */
   public void setFonts() {
      this.cc_font_title = Typeface.createFromAsset(this.getAssets(), "Montserrat-Light.otf");
      title.setTypeface(this.cc_font_title);
      txt_edit_here.setTypeface(this.cc_font_title);
      txt_result.setTypeface(this.cc_font_title);
      this.cc_font_edit = Typeface.createFromAsset(this.getAssets(), "Roboto-Light.ttf");
      edit_equation.setTypeface(this.cc_font_edit);
   }

   public void setListeners() {
      crop.setOnClickListener(new CalculateClickListener(this));
      rotate.setOnClickListener(new RotateClickListener(this));
      // This MathJax configuration turns on automatic line breaks for all three output modes, so
      // long formulas wrap inside both views.
      mathview.config("MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});");
      mathview_res.config("MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});");
      edit_tick.setOnClickListener(new HideKeyboardListener(this));
      close_res.setOnClickListener(new FadeClickListener(this));
      back.setOnClickListener(new CameraBackListener(this));
      // A tap on the result area outside the centre panel goes to CloseResultListener. The centre
      // panel has its own listener.
      layout_res.setOnClickListener(new CloseResultListener(this));
      layout_center.setOnClickListener(new NoOpClickListener(this));
   }

   @Override
   public void onResume() {
      super.onResume();
      // API 19 and above also hide the navigation bar in sticky immersive mode.
      if (Build.VERSION.SDK_INT >= 19) {
         this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
               | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      }
   }
}
