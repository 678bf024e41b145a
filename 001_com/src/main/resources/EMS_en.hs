<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE helpset PUBLIC "-//Sun Microsystems Inc.//DTD JavaHelp HelpSet Version 2.0//EN" "http://java.sun.com/products/javahelp/helpset_2_0.dtd">
<!-- Help set of the GUI client's Help > Help (MainMenuBar.buildHelpMenu looks up EMS_<platform>) -->
<helpset version="2.0">
  <title>EMS Help</title>
  <maps>
    <homeID>ems</homeID>
    <mapref location="help/en/map.jhm"/>
  </maps>
  <view>
    <name>TOC</name>
    <label>Contents</label>
    <type>javax.help.TOCView</type>
    <data>help/en/toc.xml</data>
  </view>
</helpset>
