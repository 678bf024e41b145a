<%@ include file="/common/head.jspf" %>
<%-- GetBTSAction "TemplateUpdate": what the action holds, and a form for updateBTS.action. --%>
<html>
<head><title>Get BTS</title></head>
<body>
<h2>Get BTS</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>BTSCode</td><td><ww:property value="bts.BTSCode"/></td></tr>
  <tr><td>IP</td><td><ww:property value="bts.IP"/></td></tr>
  <tr><td>SAGCode</td><td><ww:property value="bts.SAGCode"/></td></tr>
  <tr><td>antennaDegree</td><td><ww:property value="bts.antennaDegree"/></td></tr>
  <tr><td>antennaType</td><td><ww:property value="bts.antennaType"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="bts.btsId"/></td></tr>
  <tr><td>btsresettype</td><td><ww:property value="bts.btsresettype"/></td></tr>
  <tr><td>city</td><td><ww:property value="bts.city"/></td></tr>
  <tr><td>configStatus</td><td><ww:property value="bts.configStatus"/></td></tr>
  <tr><td>contactPerson</td><td><ww:property value="bts.contactPerson"/></td></tr>
  <tr><td>defaultGateway</td><td><ww:property value="bts.defaultGateway"/></td></tr>
  <tr><td>displayValue</td><td><ww:property value="bts.displayValue"/></td></tr>
  <tr><td>elementType</td><td><ww:property value="bts.elementType"/></td></tr>
  <tr><td>emsCommIpAddress</td><td><ww:property value="bts.emsCommIpAddress"/></td></tr>
  <tr><td>emsIpAddr</td><td><ww:property value="bts.emsIpAddr"/></td></tr>
  <tr><td>forbidflag</td><td><ww:property value="bts.forbidflag"/></td></tr>
  <tr><td>hardwareVersion</td><td><ww:property value="bts.hardwareVersion"/></td></tr>
  <tr><td>id</td><td><ww:property value="bts.id"/></td></tr>
  <tr><td>locationareaid</td><td><ww:property value="bts.locationareaid"/></td></tr>
  <tr><td>name</td><td><ww:property value="bts.name"/></td></tr>
  <tr><td>natKey</td><td><ww:property value="bts.natKey"/></td></tr>
  <tr><td>networkid</td><td><ww:property value="bts.networkid"/></td></tr>
  <tr><td>parentID</td><td><ww:property value="bts.parentID"/></td></tr>
  <tr><td>parentNeid</td><td><ww:property value="bts.parentNeid"/></td></tr>
  <tr><td>postZip</td><td><ww:property value="bts.postZip"/></td></tr>
  <tr><td>privisioned</td><td><ww:property value="bts.privisioned"/></td></tr>
  <tr><td>provisioned</td><td><ww:property value="bts.provisioned"/></td></tr>
  <tr><td>publicip</td><td><ww:property value="bts.publicip"/></td></tr>
  <tr><td>publicport</td><td><ww:property value="bts.publicport"/></td></tr>
  <tr><td>reality</td><td><ww:property value="bts.reality"/></td></tr>
  <tr><td>restrictRegionConfigured</td><td><ww:property value="bts.restrictRegionConfigured"/></td></tr>
  <tr><td>sagid</td><td><ww:property value="bts.sagid"/></td></tr>
  <tr><td>sagipaddressforbts</td><td><ww:property value="bts.sagipaddressforbts"/></td></tr>
  <tr><td>sagipaddressforsignal</td><td><ww:property value="bts.sagipaddressforsignal"/></td></tr>
  <tr><td>sagipaddressforvoice</td><td><ww:property value="bts.sagipaddressforvoice"/></td></tr>
  <tr><td>sagvlanid</td><td><ww:property value="bts.sagvlanid"/></td></tr>
  <tr><td>sagvlanusage</td><td><ww:property value="bts.sagvlanusage"/></td></tr>
  <tr><td>singalRxPort</td><td><ww:property value="bts.singalRxPort"/></td></tr>
  <tr><td>singalTxPort</td><td><ww:property value="bts.singalTxPort"/></td></tr>
  <tr><td>softwareVersion</td><td><ww:property value="bts.softwareVersion"/></td></tr>
  <tr><td>standbyVersion</td><td><ww:property value="bts.standbyVersion"/></td></tr>
  <tr><td>state</td><td><ww:property value="bts.state"/></td></tr>
  <tr><td>status</td><td><ww:property value="bts.status"/></td></tr>
  <tr><td>streetAddress</td><td><ww:property value="bts.streetAddress"/></td></tr>
  <tr><td>submask</td><td><ww:property value="bts.submask"/></td></tr>
  <tr><td>template</td><td><ww:property value="bts.template"/></td></tr>
  <tr><td>templateId</td><td><ww:property value="bts.templateId"/></td></tr>
  <tr><td>time</td><td><ww:property value="bts.time"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="bts.timeStamp"/></td></tr>
  <tr><td>type</td><td><ww:property value="bts.type"/></td></tr>
  <tr><td>userId</td><td><ww:property value="bts.userId"/></td></tr>
  <tr><td>voiceRxPort</td><td><ww:property value="bts.voiceRxPort"/></td></tr>
  <tr><td>voiceTxPort</td><td><ww:property value="bts.voiceTxPort"/></td></tr>
  <tr><td>x</td><td><ww:property value="bts.x"/></td></tr>
  <tr><td>y</td><td><ww:property value="bts.y"/></td></tr>
  <tr><td>areaID</td><td><ww:property value="areaID"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>btsStart</td><td><ww:property value="btsStart"/></td></tr>
  <tr><td>emsIP</td><td><ww:property value="emsIP"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>sagID</td><td><ww:property value="sagID"/></td></tr>
  <tr><td>BTSCode</td><td><ww:property value="BTSCode"/></td></tr>
  <tr><td>SAGCode</td><td><ww:property value="SAGCode"/></td></tr>
  <tr><td>singalRxPort</td><td><ww:property value="singalRxPort"/></td></tr>
  <tr><td>singalTxPort</td><td><ww:property value="singalTxPort"/></td></tr>
  <tr><td>voiceRxPort</td><td><ww:property value="voiceRxPort"/></td></tr>
  <tr><td>voiceTxPort</td><td><ww:property value="voiceTxPort"/></td></tr>
  <tr><td>sagSignalIP</td><td><ww:property value="sagSignalIP"/></td></tr>
  <tr><td>sagSoundIP</td><td><ww:property value="sagSoundIP"/></td></tr>
  <tr><td>natKey</td><td><ww:property value="natKey"/></td></tr>
  <tr><td>sagBTSIP</td><td><ww:property value="sagBTSIP"/></td></tr>
  <tr><td>sagVlanID</td><td><ww:property value="sagVlanID"/></td></tr>
  <tr><td>templateID</td><td><ww:property value="templateID"/></td></tr>
  <tr><td>syncRAFlag</td><td><ww:property value="syncRAFlag"/></td></tr>
  <tr><td>parentKey</td><td><ww:property value="parentKey"/></td></tr>
  <tr><td>parentNeid</td><td><ww:property value="parentNeid"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/bts/updateBTS.action" method="post">
<input type="hidden" name="bts.id" value="<ww:property value="bts.id"/>"/>
<table>
  <tr><td>areaID</td><td><input type="text" name="areaID" value="<ww:property value="areaID"/>"/></td></tr>
  <tr><td>btsStart</td><td><input type="text" name="btsStart" value="<ww:property value="btsStart"/>"/></td></tr>
  <tr><td>emsIP</td><td><input type="text" name="emsIP" value="<ww:property value="emsIP"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
  <tr><td>sagID</td><td><input type="text" name="sagID" value="<ww:property value="sagID"/>"/></td></tr>
  <tr><td>BTSCode</td><td><input type="text" name="BTSCode" value="<ww:property value="BTSCode"/>"/></td></tr>
  <tr><td>SAGCode</td><td><input type="text" name="SAGCode" value="<ww:property value="SAGCode"/>"/></td></tr>
  <tr><td>singalRxPort</td><td><input type="text" name="singalRxPort" value="<ww:property value="singalRxPort"/>"/></td></tr>
  <tr><td>singalTxPort</td><td><input type="text" name="singalTxPort" value="<ww:property value="singalTxPort"/>"/></td></tr>
  <tr><td>voiceRxPort</td><td><input type="text" name="voiceRxPort" value="<ww:property value="voiceRxPort"/>"/></td></tr>
  <tr><td>voiceTxPort</td><td><input type="text" name="voiceTxPort" value="<ww:property value="voiceTxPort"/>"/></td></tr>
  <tr><td>sagSignalIP</td><td><input type="text" name="sagSignalIP" value="<ww:property value="sagSignalIP"/>"/></td></tr>
  <tr><td>sagSoundIP</td><td><input type="text" name="sagSoundIP" value="<ww:property value="sagSoundIP"/>"/></td></tr>
  <tr><td>btsId</td><td><input type="text" name="btsId" value="<ww:property value="btsId"/>"/></td></tr>
  <tr><td>natKey</td><td><input type="text" name="natKey" value="<ww:property value="natKey"/>"/></td></tr>
  <tr><td>sagBTSIP</td><td><input type="text" name="sagBTSIP" value="<ww:property value="sagBTSIP"/>"/></td></tr>
  <tr><td>sagVlanID</td><td><input type="text" name="sagVlanID" value="<ww:property value="sagVlanID"/>"/></td></tr>
  <tr><td>bts_antennaType</td><td><input type="text" name="bts.antennaType" value="<ww:property value="bts.antennaType"/>"/></td></tr>
  <tr><td>bts_city</td><td><input type="text" name="bts.city" value="<ww:property value="bts.city"/>"/></td></tr>
  <tr><td>bts_contactPerson</td><td><input type="text" name="bts.contactPerson" value="<ww:property value="bts.contactPerson"/>"/></td></tr>
  <tr><td>bts_defaultGateway</td><td><input type="text" name="bts.defaultGateway" value="<ww:property value="bts.defaultGateway"/>"/></td></tr>
  <tr><td>bts_name</td><td><input type="text" name="bts.name" value="<ww:property value="bts.name"/>"/></td></tr>
  <tr><td>bts_postZip</td><td><input type="text" name="bts.postZip" value="<ww:property value="bts.postZip"/>"/></td></tr>
  <tr><td>bts_sagvlanusage</td><td><input type="text" name="bts.sagvlanusage" value="<ww:property value="bts.sagvlanusage"/>"/></td></tr>
  <tr><td>bts_state</td><td><input type="text" name="bts.state" value="<ww:property value="bts.state"/>"/></td></tr>
  <tr><td>bts_streetAddress</td><td><input type="text" name="bts.streetAddress" value="<ww:property value="bts.streetAddress"/>"/></td></tr>
  <tr><td>bts_submask</td><td><input type="text" name="bts.submask" value="<ww:property value="bts.submask"/>"/></td></tr>
  <tr><td>templateID</td><td><input type="text" name="templateID" value="<ww:property value="templateID"/>"/></td></tr>
  <tr><td>parentKey</td><td><input type="text" name="parentKey" value="<ww:property value="parentKey"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
