/*
 * Plain holder of one hexagram's palace, name, line positions and palace codes; it has no logic.
 */
package com.example.timb;

/**
 * One hexagram as findHexagram fills it.
 */
public class HexagramInfo
{
	public String palace;
	public String name;
	public int worldLine;
	public int responseLine;
	public int palaceElement;
	public int palaceTrigram;
}
