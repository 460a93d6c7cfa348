/*
 * A plain holder with public fields; nothing here checks that kind stays within 1 to 5.
 */
package com.example.timb;

/**
 * A line's relation to the palace: label 兄 子 财 官 父, kind 1 to 5.
 */
public class RelationInfo
{
	public String label;
	public int kind;
}
