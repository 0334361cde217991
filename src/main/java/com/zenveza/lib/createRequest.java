/*
 * Request body whose url field Gson serializes as a JPEG data URL.
 */
package com.zenveza.lib;

public class createRequest {
   public String url;

   public createRequest(String image) {
      this.url = "data:image/jpeg;base64," + image;
   }
}
