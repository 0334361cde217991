/*
 * MathTask sends a bitmap to the service at ServerConfig.latexUrl and hands the returned LaTeX to
 * CameraCalculator_Activity.showResult. onPreExecute shows a progress dialog that cannot be
 * cancelled. doInBackground encodes the bitmap as base64 JPEG, wraps it in a createRequest data
 * URL, posts it as JSON with OkHttp and reads the "latex" field. onPostExecute dismisses the
 * dialog and passes the text on. Network and JSON failures instead produce the text "Connection
 * Problem", which showResult only shows as a toast.
 */
package com.zenveza.lib;

import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import app.calculator.listeners.ServerConfig;

import com.google.gson.Gson;

import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MathActivity extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   public static class MathTask extends AsyncTask<String, Void, String> {
      /**
       * Set only after a latex field was read; it stays null when the request fails.
       */
      public String final_eq;
      public Bitmap bitmap;
      public Context mContext;
      public ProgressDialog progress;

      public MathTask(Context context, Bitmap bitmap) {
         this.mContext = context;
         this.bitmap = bitmap;
         // The dialog is built from the passed context, so that context must be able to show
         // windows.
         this.progress = new ProgressDialog(this.mContext);
         this.progress.setMessage("Loading...");
         this.progress.setCancelable(false);
      }

      @Override
      public String doInBackground(String... params) {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         // The image is encoded as JPEG at quality 100. Base64.DEFAULT wraps lines.
         this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
         String s = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
         String latex;
         try {
            // execute() blocks until the response arrives. That is acceptable here because
            // doInBackground runs off the main thread.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(
                  ServerConfig.latexUrl
               ).addHeader("content-type", "application/json"
               ).addHeader(
                  "app_id", "YOUR_APP_ID"
               ).addHeader("app_key", "YOUR_APP_KEY"
               ).post(
                  RequestBody.create(
                     MediaType.parse("application/json"), new Gson().toJson(new createRequest(s))
                  )
               ).build()
            ).execute();
            Log.d("response:", "" + response);
            // The whole body is read as a string. A missing "latex" key makes getString throw
            // JSONException, which ends in the failure text.
            JSONObject object = new JSONObject(response.body().string());
            Log.d("latex", "" + object.getString("latex"));
            latex = object.getString("latex");
         } catch (IOException e) {
            return "Connection Problem";
         } catch (JSONException e) {
            e.printStackTrace();
            return "Connection Problem";
         }

         this.final_eq = latex;

         return latex;
      }

      @Override
      public void onPostExecute(String result) {
         // Any exception from dismiss is caught and ignored, so showResult runs in every case.
         try {
            this.progress.dismiss();
         } catch (Exception e) {
            e.toString();
         }

         CameraCalculator_Activity.showResult(this.mContext, result);
      }

      @Override
      public void onPreExecute() {
         try {
            this.progress.show();
         } catch (Exception e) {
            e.toString();
         }

         super.onPreExecute();
      }
   }
}
