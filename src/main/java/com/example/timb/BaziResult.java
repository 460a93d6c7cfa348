/*
 * Plain holder of text fields for one result; the four package fields start as null.
 */
package com.example.timb;

class BaziResult {
	
	public String summary ;
	
    String noteText = null;
    String bodyText = null;
    String ratingText = null;
    String sectionTitle = null; 
}
