/*
 * Turns a List into text and back: serializeList writes the list with Java object serialization
 * and Base64-encodes the bytes, and deserializeList decodes the text and reads the list back.
 * Every element must be Serializable for writing, and its class must be loadable when reading.
 */
package com.fenberex.app.fm.utils.apputil;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class SerializeUtils {
	
	public static String serializeList(List list) throws IOException{
		
		ByteArrayOutputStream bo=new ByteArrayOutputStream();  
        ObjectOutputStream oo=new ObjectOutputStream(bo);  
        oo.writeObject(list);  
        
        byte[] bytes=bo.toByteArray();  
        String str = new String(Base64.encode(bytes,Base64.DEFAULT));
        oo.close(); 
		return str;
	}
	
	public static List deserializeList(String src) throws IOException, ClassNotFoundException{
		
	 byte[] bytes=Base64.decode(src.getBytes(),Base64.DEFAULT);  
     ByteArrayInputStream bi=new ByteArrayInputStream(bytes);  
     ObjectInputStream oi=new ObjectInputStream(bi);  
     List list=(List)oi.readObject();  
	 oi.close();
	 return list;
	}
}
